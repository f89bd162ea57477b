package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of adapter_chat_message_other_with_image (no variables bound here). */
public class AdapterChatMessageOtherWithImageBinding extends StaticLayoutBinding {
    public AdapterChatMessageOtherWithImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
