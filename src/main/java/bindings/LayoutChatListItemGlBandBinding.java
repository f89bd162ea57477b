package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout_chat_list_item_gl_band (no variables bound here). */
public class LayoutChatListItemGlBandBinding extends StaticLayoutBinding {
    public LayoutChatListItemGlBandBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
