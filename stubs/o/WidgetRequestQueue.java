/*
 * Stands in for the engagement SDK's widget request queue (the SDK is not served), as
 * so/plotline/insights/PlotlineWidget.java calls it: the fetch task starts on the task pool.
 */
package o;

public final class WidgetRequestQueue {
    private WidgetRequestQueue() {
    }

    public static void enqueue(WidgetFetchTask task) {
        TaskRunner.execute(task);
    }
}
