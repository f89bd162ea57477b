package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout_chat_list_item_h2h_band (no variables bound here). */
public class LayoutChatListItemH2hBandBinding extends StaticLayoutBinding {
    public LayoutChatListItemH2hBandBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
