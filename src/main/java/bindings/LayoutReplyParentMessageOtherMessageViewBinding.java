package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout_reply_parent_message_other_message_view (no variables bound here). */
public class LayoutReplyParentMessageOtherMessageViewBinding extends StaticLayoutBinding {
    public LayoutReplyParentMessageOtherMessageViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
