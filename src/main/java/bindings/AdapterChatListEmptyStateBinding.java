package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of adapter_chat_list_empty_state (no variables bound here). */
public class AdapterChatListEmptyStateBinding extends StaticLayoutBinding {
    public AdapterChatListEmptyStateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
