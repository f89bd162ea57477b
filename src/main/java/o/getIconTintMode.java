package o;

import kotlin.jvm.functions.Function0;

/**
 * Static helpers that the tree's click listeners call (a listener holds its arguments and hands
 * them here on each click).
 */
public final class getIconTintMode {
    private getIconTintMode() {
    }

    /** Runs the action that an {@code ActionClickListener} holds. */
    public static void $values(Function0<?> action) {
        action.invoke();
    }
    /**
     * A tooltip binding's click (see {@code BindingAdapters.setToolTip}): null counts as true, so the
     * tooltip is shown unless {@code show} is explicitly false; the click callback runs in both cases.
     */
    public static void onIconClick(Boolean show, android.view.View anchor, android.content.Context context, String message,
            int color, boolean animation, int layout, boolean focusable, String name, Integer occurrence, int direction,
            Function0<?> callback) {
        if (!Boolean.FALSE.equals(show)) {
            BindingAdapterSupportKt.showToolTip(anchor, context, message, color, animation, layout, focusable, name,
                    occurrence, direction);
        }
        if (callback != null) {
            callback.invoke();
        }
    }

    /** The GIF sheet binding's visibility adapter: shown when true, else gone. */
    public static void Instrument(android.view.View view, Boolean visible) {
        ViewBindingAdapters.setVisible(view, visible);
    }

    /** The GIF sheet binding's click adapter: a click runs the action. */
    public static void valueOf(android.view.View view, kotlin.jvm.functions.Function0<kotlin.Unit> action) {
        ViewBindingAdapters.setOnClick(view, action);
    }

    /** The GIF sheet binding's grid adapter: the grid reports to the callback. */
    public static void invoke(com.giphy.sdk.ui.views.GiphyGridView grid, com.giphy.sdk.ui.views.GPHGridCallback callback) {
        grid.setCallback(callback);
    }
}
