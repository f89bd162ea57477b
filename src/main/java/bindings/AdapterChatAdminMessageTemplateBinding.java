package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of adapter_chat_admin_message_template (no variables bound here). */
public class AdapterChatAdminMessageTemplateBinding extends StaticLayoutBinding {
    public AdapterChatAdminMessageTemplateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
