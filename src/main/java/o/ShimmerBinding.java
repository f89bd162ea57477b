/*
 * Base data binding for a layout holding a ShimmerFrameLayout, with a bindable Boolean value kept
 * for subclasses to bind.
 */
package o;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBinding extends androidx.databinding.ViewDataBinding {

    @androidx.databinding.Bindable
    protected Boolean value;

    public final ShimmerFrameLayout shimmerLayout;

    protected ShimmerBinding(Object obj, View view, int i, ShimmerFrameLayout shimmerFrameLayout) {
        super(obj, view, i);
        this.shimmerLayout = shimmerFrameLayout;
    }
}
