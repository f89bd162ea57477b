package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of a shimmer label (ShimmerBindingImpl): a row whose background colour, text and
 * text colour come from these variables.
 */
public abstract class LabelBinding extends ViewDataBinding {
    @Bindable
    protected Integer textColor;

    @Bindable
    protected String text;

    @Bindable
    protected Integer backgroundColor;

    protected LabelBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
