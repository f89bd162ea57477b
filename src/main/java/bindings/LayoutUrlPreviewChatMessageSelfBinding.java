package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout_url_preview_chat_message_self (no variables bound here). */
public class LayoutUrlPreviewChatMessageSelfBinding extends StaticLayoutBinding {
    public LayoutUrlPreviewChatMessageSelfBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
