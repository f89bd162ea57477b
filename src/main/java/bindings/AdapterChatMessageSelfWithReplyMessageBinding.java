package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of adapter_chat_message_self_with_reply_message (no variables bound here). */
public class AdapterChatMessageSelfWithReplyMessageBinding extends StaticLayoutBinding {
    public AdapterChatMessageSelfWithReplyMessageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
