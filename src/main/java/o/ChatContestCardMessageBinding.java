package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.ChatMessageVM;

/**
 * Written base of the user's own contest card message row (o.ChatContestCardMessageBindingImpl,
 * layout adapter_chat_self_dynamic_contest_card): no views of its own, and the row's message.
 */
public abstract class ChatContestCardMessageBinding extends ViewDataBinding {
    @Bindable
    protected ChatMessageVM mchatMessage;

    protected ChatContestCardMessageBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
