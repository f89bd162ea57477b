package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of adapter_chat_reaction_user_item (no variables bound here). */
public class AdapterChatReactionUserItemBinding extends StaticLayoutBinding {
    public AdapterChatReactionUserItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
