package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.app.dream11.chat.viewmodels.ReplyToMessageVM;

/**
 * The binding of layout_reply_to_input_parent_message, included in the chat input bar: it holds the
 * message being replied to; a tap on it runs the bar's click listener (which clears the reply). Its
 * own views wait with the tree's reply bindings.
 */
public class LayoutReplyToInputParentMessageBinding extends StaticLayoutBinding {

    public LayoutReplyToInputParentMessageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public void setViewModel(ReplyToMessageVM viewModel) {
    }

    public void setClickListener(View.OnClickListener clickListener) {
        getRoot().setOnClickListener(clickListener);
    }
}
