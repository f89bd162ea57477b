/*
 * Stands in for the engagement SDK's widget refresh listener (the SDK is not served), as
 * so/plotline/insights/PlotlineWidget.java implements it.
 */
package o;

public interface WidgetRefreshListener {
    void onRefresh();
}
