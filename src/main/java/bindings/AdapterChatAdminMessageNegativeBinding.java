package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of adapter_chat_admin_message_negative (no variables bound here). */
public class AdapterChatAdminMessageNegativeBinding extends StaticLayoutBinding {
    public AdapterChatAdminMessageNegativeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
