/*
 * Stands in for the engagement SDK's widget renderer (the SDK is not served), as
 * so/plotline/insights/PlotlineWidget.java calls it: a plain text view of the display object's text,
 * its {{name}} places filled from the user attributes; a click hands its action to the click handler.
 */
package o;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.Map;

import org.json.JSONObject;

public final class WidgetViewBuilder {
    private WidgetViewBuilder() {
    }

    public static View build(Context context, WidgetDisplayObject display, WidgetClickHandler handler) {
        if (display == null) return null;
        String text = display.text;
        for (Map.Entry<String, String> attribute : display.userAttributes.entrySet()) {
            text = text.replace("{{" + attribute.getKey() + "}}", attribute.getValue());
        }
        TextView view = new TextView(context);
        view.setText(text);
        String userAttributes = new JSONObject(display.userAttributes).toString();
        view.setOnClickListener(v -> handler.onAction(userAttributes, display.ctaName, display.ctaValue, display.platform));
        return view;
    }
}
