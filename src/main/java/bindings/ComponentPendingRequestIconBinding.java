package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of component_pending_request_icon (no variables bound here). */
public class ComponentPendingRequestIconBinding extends StaticLayoutBinding {
    public ComponentPendingRequestIconBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
