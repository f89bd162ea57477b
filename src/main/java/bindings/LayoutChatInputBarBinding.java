package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout_chat_input_bar (no variables bound here). */
public class LayoutChatInputBarBinding extends StaticLayoutBinding {
    public LayoutChatInputBarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
