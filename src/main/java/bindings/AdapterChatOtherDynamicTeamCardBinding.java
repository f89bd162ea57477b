package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of adapter_chat_other_dynamic_team_card (no variables bound here). */
public class AdapterChatOtherDynamicTeamCardBinding extends StaticLayoutBinding {
    public AdapterChatOtherDynamicTeamCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
