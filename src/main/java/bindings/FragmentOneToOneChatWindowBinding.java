package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of fragment_one_to_one_chat_window (no variables bound here). */
public class FragmentOneToOneChatWindowBinding extends StaticLayoutBinding {
    public FragmentOneToOneChatWindowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
