package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of adapter_chat_admin_message_positive (no variables bound here). */
public class AdapterChatAdminMessagePositiveBinding extends StaticLayoutBinding {
    public AdapterChatAdminMessagePositiveBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
