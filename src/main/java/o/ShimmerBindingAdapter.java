package o;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

/** The shimmer's adapters: shown or gone, and running or stopped. */
public final class ShimmerBindingAdapter {
    private ShimmerBindingAdapter() {
    }

    public static void setShimmerVisible(ShimmerFrameLayout layout, boolean visible) {
        if (layout != null) {
            layout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public static void setShimmerValue(ShimmerFrameLayout layout, Boolean value) {
        ViewBindingAdapters.setShimmering(layout, Boolean.TRUE.equals(value));
    }
}
