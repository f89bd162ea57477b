package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout_chat_dynamic_team_card (no variables bound here). */
public class LayoutChatDynamicTeamCardBinding extends StaticLayoutBinding {
    public LayoutChatDynamicTeamCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
