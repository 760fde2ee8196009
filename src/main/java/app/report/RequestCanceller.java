/*
 * Declares one callback taking a failure cause and a delegate flag.
 */
package app.report;

public interface RequestCanceller {
    void cancelNormalRequest(Throwable cause, boolean delegate);
}
