package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of adapter_chat_self_dynamic_team_card (no variables bound here). */
public class AdapterChatSelfDynamicTeamCardBinding extends StaticLayoutBinding {
    public AdapterChatSelfDynamicTeamCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
