package o;

/**
 * The debug log settings. While the PT file logs are off, the dashboard's flag overrides are not read.
 */
public final class LogSettings {
    public static Boolean isPtFileLogsEnable = Boolean.FALSE;

    private LogSettings() {
    }
}
