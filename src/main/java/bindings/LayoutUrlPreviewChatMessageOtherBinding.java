package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout_url_preview_chat_message_other (no variables bound here). */
public class LayoutUrlPreviewChatMessageOtherBinding extends StaticLayoutBinding {
    public LayoutUrlPreviewChatMessageOtherBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
