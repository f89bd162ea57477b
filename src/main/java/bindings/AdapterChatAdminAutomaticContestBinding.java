package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of adapter_chat_admin_automatic_contest (no variables bound here). */
public class AdapterChatAdminAutomaticContestBinding extends StaticLayoutBinding {
    public AdapterChatAdminAutomaticContestBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
