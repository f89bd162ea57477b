package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of adapter_chat_message_other_with_reply_message (no variables bound here). */
public class AdapterChatMessageOtherWithReplyMessageBinding extends StaticLayoutBinding {
    public AdapterChatMessageOtherWithReplyMessageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
