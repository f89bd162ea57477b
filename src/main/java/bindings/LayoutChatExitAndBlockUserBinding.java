package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout_chat_exit_and_block_user (no variables bound here). */
public class LayoutChatExitAndBlockUserBinding extends StaticLayoutBinding {
    public LayoutChatExitAndBlockUserBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
