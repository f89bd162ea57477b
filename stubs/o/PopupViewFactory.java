package o;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

/** Stand-in for the engagement SDK's popup view builder: a popup's content is a web view in a frame (none without a config). */
public final class PopupViewFactory {
    private PopupViewFactory() {
    }

    public static View createView(Activity activity, PopupConfig config, DialogEvents.Listener listener) {
        if (config == null) {
            return null;
        }
        FrameLayout frame = new FrameLayout(activity);
        frame.addView(new WebView(activity));
        return frame;
    }
}
