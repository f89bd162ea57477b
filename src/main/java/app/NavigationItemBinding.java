package app;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** The base of the navigation menu row's binding (app.NavigationItemBindingImpl): its item. */
public abstract class NavigationItemBinding extends ViewDataBinding {
    @Bindable
    protected NavigationItem item;

    protected NavigationItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
