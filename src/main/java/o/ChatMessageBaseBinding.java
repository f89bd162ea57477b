package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.ui.CustomTextView;

/**
 * Written base of the unsupported-message row (o.ChatUnsupportedMessageBinding, layout
 * adapter_chat_unsupported_message): the time view its constructor passes, and the row's message.
 */
public abstract class ChatMessageBaseBinding extends ViewDataBinding {
    public final CustomTextView timestampText;

    @Bindable
    protected ChatMessageVM mMessage;

    protected ChatMessageBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                     CustomTextView timestampText) {
        super(bindingComponent, root, localFieldCount);
        this.timestampText = timestampText;
    }
}
