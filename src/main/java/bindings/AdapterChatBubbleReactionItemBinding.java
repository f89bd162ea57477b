package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of adapter_chat_bubble_reaction_item (no variables bound here). */
public class AdapterChatBubbleReactionItemBinding extends StaticLayoutBinding {
    public AdapterChatBubbleReactionItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
