package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.chatlist.ChatListSuggestedPeopleVM;

/** The binding of the chat list's suggested-people row (adapter_chat_list_suggested_people). */
public abstract class ChatListSuggestedPeopleBinding extends ViewDataBinding {
    @Bindable
    protected ChatListSuggestedPeopleVM mViewModel;

    protected ChatListSuggestedPeopleBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
