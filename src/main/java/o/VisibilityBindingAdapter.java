package o;

import android.view.View;

/** visible: true shows the view, false or none hides it (ViewBindingAdapters.setVisible). */
public final class VisibilityBindingAdapter {
    private VisibilityBindingAdapter() {
    }

    public static void setVisible(View view, Boolean visible) {
        ViewBindingAdapters.setVisible(view, visible);
    }
}
