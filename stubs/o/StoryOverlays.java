/*
 * Stands in for the engagement SDK's story overlay renderer (the SDK is not served), as
 * o/StoryDialog.java calls it: the overlay is a plain button for the page's first BUTTON node (none
 * without one), whose click goes to the listener; bindNode puts a text into a text view, in the
 * style's "color" when it has one.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.TitleStyle;

public final class StoryOverlays {
    private StoryOverlays() {
    }

    private static StoryNode findButton(StoryNode node) {
        if ("BUTTON".equals(node.type)) return node;
        for (StoryNode child : node.children) {
            StoryNode found = findButton(child);
            if (found != null) return found;
        }
        return null;
    }

    public static View createOverlay(Activity activity, OverlayConfig config, CtaView.ActionListener listener) {
        StoryNode node = config.title == null ? null : findButton(config.title);
        if (node == null) return null;
        Button button = new Button(activity);
        button.setText(node.text);
        CtaAction cta = node.cta == null ? new CtaAction() : node.cta;
        button.setOnClickListener(v -> listener.onAction(cta.type, cta.payload, cta.id, node.text, null, true, false));
        return button;
    }

    public static void bindNode(Context context, StoryNode node, TitleStyle style, TextView view, String text, boolean single) {
        view.setText(text);
        if (single) view.setMaxLines(1);
        if (style != null && style.json.has("color")) {
            try {
                view.setTextColor(Color.parseColor(style.json.optString("color")));
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }
}
