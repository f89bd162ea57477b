package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of adapter_shell_layout_contact_selection (no variables bound here). */
public class AdapterShellLayoutContactSelectionBinding extends StaticLayoutBinding {
    public AdapterShellLayoutContactSelectionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
