package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout_reply_parent_message_self_message_view (no variables bound here). */
public class LayoutReplyParentMessageSelfMessageViewBinding extends StaticLayoutBinding {
    public LayoutReplyParentMessageSelfMessageViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
