/*
 * Listens for widget events and passes each one to the widget class's static update method,
 * together with the widget and interpolator given to the constructor. Only the element id, name,
 * event text and image are passed on; sender, actionEnabled and error are not used.
 */
package o;

import so.plotline.insights.PlotlineWidget;

public final class WidgetEventForwarder implements Listeners.WidgetListener {

    public final PlotlineWidget widget;
    public final LookupTableInterpolator interpolator;

    public WidgetEventForwarder(PlotlineWidget widget, LookupTableInterpolator interpolator) {
        this.widget = widget;
        this.interpolator = interpolator;
    }

    @Override
    public final void onWidgetEvent(String sender, String clientElementId, String name,
                                    String eventText, String image, boolean actionEnabled,
                                    boolean error) {
        PlotlineWidget.update(this.widget, this.interpolator,
                clientElementId, name, eventText, image);
    }
}
