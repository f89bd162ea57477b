package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of adapter_chat_empty_state (no variables bound here). */
public class AdapterChatEmptyStateBinding extends StaticLayoutBinding {
    public AdapterChatEmptyStateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
