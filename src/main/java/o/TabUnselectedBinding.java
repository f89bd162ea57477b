/*
 * Abstract ViewDataBinding base that holds the root ConstraintLayout and a bindable
 * TabItemViewModel; subclasses pass their observed-field count to ViewDataBinding and set
 * viewModel themselves.
 */
package o;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TabUnselectedBinding extends ViewDataBinding {
    public final ConstraintLayout root;

    @Bindable
    protected TabItemViewModel viewModel;

    protected TabUnselectedBinding(Object _bindingComponent, View _root, int _localFieldCount,ConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }
}
