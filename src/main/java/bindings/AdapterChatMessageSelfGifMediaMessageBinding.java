package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of adapter_chat_message_self_gif_media_message (no variables bound here). */
public class AdapterChatMessageSelfGifMediaMessageBinding extends StaticLayoutBinding {
    public AdapterChatMessageSelfGifMediaMessageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
