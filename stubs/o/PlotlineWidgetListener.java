/*
 * Stands in for the engagement SDK's widget listener type (the SDK is not served), as
 * so/plotline/insights/PlotlineWidget.java takes it; the widget calls nothing on it.
 */
package o;

public interface PlotlineWidgetListener {
}
