/*
 * isReportSuppressed ignores its filter and always returns false.
 */
package app.report;

public final class ReportPolicyKt {
    public static boolean isReportSuppressed(ReportFilter filter) {
        return false;
    }
}
