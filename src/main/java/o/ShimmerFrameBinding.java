/*
 * Binding for a layout holding a ShimmerFrameLayout. Its bindable enabled flag is a boxed Boolean,
 * so it stays null until set.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerFrameBinding extends ViewDataBinding {
    @Bindable
    protected Boolean enabled;
    public final ShimmerFrameLayout shimmerLayout;

    protected ShimmerFrameBinding(Object obj, View view, int i, ShimmerFrameLayout shimmerFrameLayout) {
        super(obj, view, i);
        this.shimmerLayout = shimmerFrameLayout;
    }
}
