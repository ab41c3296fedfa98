// Stand-in for the measurement SDK's internal event-name checks (renamed copy; not served here): nothing to check.
package measurement;

public final class AnalyticsUtil {
    public static void validate() {
    }
}
