package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of adapter_chat_message_other (no variables bound here). */
public class AdapterChatMessageOtherBinding extends StaticLayoutBinding {
    public AdapterChatMessageOtherBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
