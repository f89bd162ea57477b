package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout_chat_toolbar_header (no variables bound here). */
public class LayoutChatToolbarHeaderBinding extends StaticLayoutBinding {
    public LayoutChatToolbarHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
