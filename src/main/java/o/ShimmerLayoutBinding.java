package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Binding base for layout/shimmer_layout: a loading shimmer that runs while its value is true. */
public abstract class ShimmerLayoutBinding extends ViewDataBinding {
    @Bindable
    protected Boolean value;

    protected ShimmerLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public Boolean getValue() {
        return value;
    }
}
