package o;

import android.view.View;

import com.app.dream11.chat.ui.CustomSwipeToRefresh;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app's binding adapters that its bindings call by attribute: a view shown or gone, a click or
 * a pull-to-refresh that runs the view model's action, pull-to-refresh on or off.
 */
public final class ViewBindingAdapters {
    private ViewBindingAdapters() {
    }

    /** A colour on a plain view is its background colour. */
    public static void applyColor(View view, int color) {
        if (view != null) {
            view.setBackgroundColor(color);
        }
    }

    /** A colour on a text view is its text colour. */
    public static void applyColor(android.widget.TextView view, int color) {
        if (view != null) {
            view.setTextColor(color);
        }
    }

    public static void applyText(android.widget.TextView view, CharSequence text) {
        if (view != null) {
            view.setText(text);
        }
    }

    /** shimmering: true starts the layout's shimmer, false stops it. */
    public static void setShimmering(com.facebook.shimmer.ShimmerFrameLayout layout, boolean shimmering) {
        if (layout == null) {
            return;
        }
        if (shimmering) {
            layout.startShimmer();
        } else {
            layout.stopShimmer();
        }
    }

    /** visible: true shows the view, false or none hides it (gone). */
    public static void setVisible(View view, Boolean visible) {
        if (view != null) {
            view.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
        }
    }

    public static void setOnClick(View view, Function0<Unit> action) {
        if (view != null) {
            view.setOnClickListener(v -> {
                if (action != null) {
                    action.invoke();
                }
            });
        }
    }

    /** width: the view's layout width in pixels (the request center card's cardWidth). */
    public static void setWidth(View view, int width) {
        if (view != null && view.getLayoutParams() != null) {
            view.getLayoutParams().width = width;
            view.requestLayout();
        }
    }

    /** The image's drawable resource (the reactions list row's reaction icon); 0 clears it. */
    public static void setImageResource(android.widget.ImageView view, int resId) {
        view.setImageResource(resId);
    }

    /** imageRes: the image resource shown in the view (0 clears it). */
    public static void setImageRes(android.widget.ImageView view, int res) {
        if (view != null) {
            view.setImageResource(res);
        }
    }

    /** iconTint: the colour laid over the icon (the tab rows' item tint). */
    public static void setIconTint(android.widget.ImageView view, int color) {
        if (view != null) {
            view.setColorFilter(color);
        }
    }

    /** highlighted: true shows the row's highlight, false or none hides it (gone). */
    public static void setHighlighted(View view, Boolean highlighted) {
        setVisible(view, highlighted);
    }

    public static void setOnFocus(View view, View.OnFocusChangeListener listener) {
        if (view != null) {
            view.setOnFocusChangeListener(listener);
        }
    }

    public static void setOnRefresh(CustomSwipeToRefresh view, Function0<Unit> action) {
        if (view != null) {
            view.setOnRefreshListener(() -> {
                if (action != null) {
                    action.invoke();
                }
            });
        }
    }

    public static void setRefreshEnabled(CustomSwipeToRefresh view, boolean enabled) {
        if (view != null) {
            view.setEnabled(enabled);
        }
    }
}
