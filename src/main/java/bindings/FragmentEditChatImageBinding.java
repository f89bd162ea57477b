package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of fragment_edit_chat_image (no variables bound here). */
public class FragmentEditChatImageBinding extends StaticLayoutBinding {
    public FragmentEditChatImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
