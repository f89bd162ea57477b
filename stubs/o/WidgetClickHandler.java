/*
 * Stands in for the engagement SDK's widget click handler (the SDK is not served), as
 * so/plotline/insights/PlotlineWidget.java builds it: an action from the widget's view goes to the
 * widget's click dispatch.
 */
package o;

import so.plotline.insights.PlotlineWidget;

public class WidgetClickHandler {
    private final PlotlineWidget widget;
    private final WidgetDisplayObject displayObject;

    public WidgetClickHandler(PlotlineWidget widget, WidgetDisplayObject displayObject) {
        this.widget = widget;
        this.displayObject = displayObject;
    }

    public void onAction(String userAttributes, String ctaName, String ctaValue, String platform) {
        PlotlineWidget.dispatchClick(widget, displayObject, userAttributes, ctaName, ctaValue, platform);
    }
}
