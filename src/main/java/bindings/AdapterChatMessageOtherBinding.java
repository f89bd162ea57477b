package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of adapter_chat_message_other (ChatMessageRowBinding): another member's text
 * message: the member's picture and name, the text, the time and the reactions.
 */
public class AdapterChatMessageOtherBinding extends ChatMessageRowBinding {
    public AdapterChatMessageOtherBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
