package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout_chat_reaction_popup (no variables bound here). */
public class LayoutChatReactionPopupBinding extends StaticLayoutBinding {
    public LayoutChatReactionPopupBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
