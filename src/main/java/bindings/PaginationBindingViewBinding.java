package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout_pagination_binding_view (no variables bound here). */
public class PaginationBindingViewBinding extends StaticLayoutBinding {
    public PaginationBindingViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
