package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.app.dream11.chat.viewmodels.ReplyToMessageVM;

/** The binding of layout_reply_parent_message_self_message_view (no variables bound here). */
public class LayoutReplyParentMessageSelfMessageViewBinding extends StaticLayoutBinding {
    public LayoutReplyParentMessageSelfMessageViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    /** The replied-to message (the reply row sets it); the layout holds no views to show it yet. */
    public void setParentMessageVM(ReplyToMessageVM parentMessageVM) {
    }
}
