package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of fragment_group_chat_window (no variables bound here). */
public class FragmentGroupChatWindowBinding extends StaticLayoutBinding {
    public FragmentGroupChatWindowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
