package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of fragment_chat_reaction_user_listing (no variables bound here). */
public class FragmentChatReactionUserListingBinding extends StaticLayoutBinding {
    public FragmentChatReactionUserListingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
