package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of adapter_chat_message_other_sticker_media_message (ChatMessageRowBinding): another
 * member's sticker: the member's picture and name, the sticker's GIF player, the time and the
 * reactions.
 */
public class AdapterChatMessageOtherStickerMediaMessageBinding extends ChatMessageRowBinding {
    public AdapterChatMessageOtherStickerMediaMessageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
