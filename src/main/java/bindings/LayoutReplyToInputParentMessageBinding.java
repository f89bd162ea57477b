package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout_reply_to_input_parent_message (no variables bound here). */
public class LayoutReplyToInputParentMessageBinding extends StaticLayoutBinding {
    public LayoutReplyToInputParentMessageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
