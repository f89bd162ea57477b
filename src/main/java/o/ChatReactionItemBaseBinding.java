package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.reaction.ChatReactionItemVM;

/** Data-binding base of one reaction in a message's reaction bubble: its bindable item view model. */
public abstract class ChatReactionItemBaseBinding extends ViewDataBinding {
    @Bindable
    protected ChatReactionItemVM mReactionItem;

    protected ChatReactionItemBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
