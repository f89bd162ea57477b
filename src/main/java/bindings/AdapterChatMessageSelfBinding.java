package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of adapter_chat_message_self (no variables bound here). */
public class AdapterChatMessageSelfBinding extends StaticLayoutBinding {
    public AdapterChatMessageSelfBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
