package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The base of the option row's binding ({@link OptionItemBindingImpl}): the row binds no variable and
 * keeps no view of its own.
 */
public abstract class OptionItemBinding extends ViewDataBinding {
    protected OptionItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
