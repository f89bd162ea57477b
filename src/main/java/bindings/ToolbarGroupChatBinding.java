package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of toolbar_group_chat (no variables bound here). */
public class ToolbarGroupChatBinding extends StaticLayoutBinding {
    public ToolbarGroupChatBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
