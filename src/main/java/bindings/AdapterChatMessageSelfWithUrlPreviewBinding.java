package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of adapter_chat_message_self_with_url_preview (no variables bound here). */
public class AdapterChatMessageSelfWithUrlPreviewBinding extends StaticLayoutBinding {
    public AdapterChatMessageSelfWithUrlPreviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
