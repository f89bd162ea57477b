package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout_chat_message_reactions (no variables bound here). */
public class LayoutChatMessageReactionsBinding extends StaticLayoutBinding {
    public LayoutChatMessageReactionsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
