package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of adapter_chat_unsupported_message (no variables bound here). */
public class AdapterChatUnsupportedMessageBinding extends StaticLayoutBinding {
    public AdapterChatUnsupportedMessageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
