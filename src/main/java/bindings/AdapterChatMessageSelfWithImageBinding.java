package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of adapter_chat_message_self_with_image (ChatMessageRowBinding): the user's own
 * image: the image, its caption, the time and the reactions.
 */
public class AdapterChatMessageSelfWithImageBinding extends ChatMessageRowBinding {
    public AdapterChatMessageSelfWithImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
