package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of adapter_chat_message_self_with_image (no variables bound here). */
public class AdapterChatMessageSelfWithImageBinding extends StaticLayoutBinding {
    public AdapterChatMessageSelfWithImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
