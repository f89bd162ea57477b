package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of adapter_shell_layout_contact_sync (no variables bound here). */
public class AdapterShellLayoutContactSyncBinding extends StaticLayoutBinding {
    public AdapterShellLayoutContactSyncBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
