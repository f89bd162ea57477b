package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.reaction.ChatReactionsVM;

/**
 * The binding type the message rows hold for their included layout_chat_message_reactions: the
 * app's mapper binds that layout with o.ChatReactionsBinding (over o.DataBindingBase), whose VM the
 * rows set as the message's reactions.
 */
public abstract class LayoutChatMessageReactionsBinding extends ViewDataBinding {
    protected LayoutChatMessageReactionsBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setVm(ChatReactionsVM vm);

    /** The message's reactions (a row sets them): the layout's VM. */
    public void setReactions(ChatReactionsVM reactions) {
        setVm(reactions);
    }
}
