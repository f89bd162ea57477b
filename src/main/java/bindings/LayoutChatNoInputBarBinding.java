package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.app.dream11.chat.viewmodels.ChatWindowInputBarVM;

/** The binding of layout_chat_no_input_bar (no variables bound here). */
public class LayoutChatNoInputBarBinding extends StaticLayoutBinding {
    public LayoutChatNoInputBarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    /** The input bar VM the window bindings hand it (this layout's views read nothing of it yet). */
    public void setViewModel(ChatWindowInputBarVM viewModel) {
    }

}
