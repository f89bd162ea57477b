package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout_chat_window (no variables bound here). */
public class LayoutChatWindowBinding extends StaticLayoutBinding {
    public LayoutChatWindowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
