package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout_group_join (no variables bound here). */
public class LayoutGroupJoinBinding extends StaticLayoutBinding {
    public LayoutGroupJoinBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
