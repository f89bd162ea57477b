package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of adapter_chat_message_self_sticker_media_message (no variables bound here). */
public class AdapterChatMessageSelfStickerMediaMessageBinding extends StaticLayoutBinding {
    public AdapterChatMessageSelfStickerMediaMessageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
