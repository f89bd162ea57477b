package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of adapter_chat_admin_message_neutral (no variables bound here). */
public class AdapterChatAdminMessageNeutralBinding extends StaticLayoutBinding {
    public AdapterChatAdminMessageNeutralBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
