/*
 * Abstract binding base with no views or variables; the constructor only forwards its arguments to
 * ViewDataBinding.
 */
package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class StaticViewBinding extends ViewDataBinding {

    protected StaticViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
