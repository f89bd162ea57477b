package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout_chat_no_input_bar (no variables bound here). */
public class LayoutChatNoInputBarBinding extends StaticLayoutBinding {
    public LayoutChatNoInputBarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
