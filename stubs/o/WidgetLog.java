/*
 * Stands in for the engagement SDK's widget log (the SDK is not served), as
 * so/plotline/insights/PlotlineWidget.java calls it: a log point whose line is not kept.
 */
package o;

public final class WidgetLog {
    private WidgetLog() {
    }

    public static void log() {
    }
}
