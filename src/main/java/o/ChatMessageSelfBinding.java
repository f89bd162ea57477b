package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.LinkableCustomTextView;


/**
 * Written base of the user's own reply row (o.ChatMessageSelfReplyBinding, layout
 * adapter_chat_message_self_with_reply_message): the included parent-message view, the text and
 * the time, as the row's constructor passes them, and the row's message.
 */
public abstract class ChatMessageSelfBinding extends ViewDataBinding {
    public final ReplyToMessageBindingBase mboundView1;

    public final LinkableCustomTextView messageText;

    public final CustomTextView timestampText;

    @Bindable
    protected ChatMessageVM mViewModel;

    protected ChatMessageSelfBinding(Object bindingComponent, View root, int localFieldCount,
                                     ReplyToMessageBindingBase mboundView1,
                                     LinkableCustomTextView messageText, CustomTextView timestampText) {
        super(bindingComponent, root, localFieldCount);
        this.mboundView1 = mboundView1;
        this.messageText = messageText;
        this.timestampText = timestampText;
    }
}
