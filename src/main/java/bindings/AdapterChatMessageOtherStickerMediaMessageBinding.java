package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of adapter_chat_message_other_sticker_media_message (no variables bound here). */
public class AdapterChatMessageOtherStickerMediaMessageBinding extends StaticLayoutBinding {
    public AdapterChatMessageOtherStickerMediaMessageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
