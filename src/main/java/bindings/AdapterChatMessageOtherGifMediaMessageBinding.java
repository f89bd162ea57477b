package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of adapter_chat_message_other_gif_media_message (no variables bound here). */
public class AdapterChatMessageOtherGifMediaMessageBinding extends StaticLayoutBinding {
    public AdapterChatMessageOtherGifMediaMessageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
