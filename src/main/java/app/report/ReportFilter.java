/*
 * Declares a single yes-or-no check, shouldReport, taking no arguments.
 */
package app.report;

public interface ReportFilter {
    public boolean shouldReport();
}
