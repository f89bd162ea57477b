package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout_chat_url_preview_for_input (no variables bound here). */
public class LayoutChatUrlPreviewForInputBinding extends StaticLayoutBinding {
    public LayoutChatUrlPreviewForInputBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
