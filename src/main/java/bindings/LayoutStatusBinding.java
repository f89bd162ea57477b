package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout_status (no variables bound here). */
public class LayoutStatusBinding extends StaticLayoutBinding {
    public LayoutStatusBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
