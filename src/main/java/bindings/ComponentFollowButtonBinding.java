package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of component_follow_button (no variables bound here). */
public class ComponentFollowButtonBinding extends StaticLayoutBinding {
    public ComponentFollowButtonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
