package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of component_pending_request_bar (no variables bound here). */
public class ComponentPendingRequestBarBinding extends StaticLayoutBinding {
    public ComponentPendingRequestBarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
