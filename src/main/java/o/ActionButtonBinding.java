package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The binding base of a layout with one button whose click listener is bound
 * (o.ActionBarDrawerToggle$Delegate).
 */
public abstract class ActionButtonBinding extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener clickListener;

    protected ActionButtonBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
