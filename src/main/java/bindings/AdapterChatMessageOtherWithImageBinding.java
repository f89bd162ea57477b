package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of adapter_chat_message_other_with_image (ChatMessageRowBinding): another member's
 * image: the member's picture and name, the image, its caption, the time and the reactions.
 */
public class AdapterChatMessageOtherWithImageBinding extends ChatMessageRowBinding {
    public AdapterChatMessageOtherWithImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
