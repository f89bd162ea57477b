package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.app.dream11.chat.reaction.ChatReactionsVM;

/** The binding of layout_chat_message_reactions (no variables bound here). */
public class LayoutChatMessageReactionsBinding extends StaticLayoutBinding {
    public LayoutChatMessageReactionsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    private ChatReactionsVM reactions;

    /** The message's reactions (a row sets them); the layout holds no views to show them yet. */
    public void setReactions(ChatReactionsVM reactions) {
        this.reactions = reactions;
    }
}
