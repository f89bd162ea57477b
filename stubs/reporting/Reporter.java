/*
 * Stands in for the Amazon Pay SDK's reporting (not served; its metrics service can't be had):
 * a reported value goes nowhere.
 */
package reporting;

public final class Reporter {
    private Reporter() {
    }

    public static void report(String key, String value) {
    }
}
