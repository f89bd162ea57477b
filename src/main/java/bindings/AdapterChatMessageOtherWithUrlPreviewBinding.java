package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of adapter_chat_message_other_with_url_preview (no variables bound here). */
public class AdapterChatMessageOtherWithUrlPreviewBinding extends StaticLayoutBinding {
    public AdapterChatMessageOtherWithUrlPreviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
