package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.app.dream11.chat.dynamiccard.teamshare.TeamShareCardVm;

/** The binding of layout_chat_dynamic_team_card (no variables bound here). */
public class LayoutChatDynamicTeamCardBinding extends StaticLayoutBinding {
    public LayoutChatDynamicTeamCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    /** The message's team card (a team card row sets it); the layout holds no views to show it yet. */
    public void setTeamShareCard(TeamShareCardVm teamShareCard) {
    }

    /** Whether the card shows its squads opened (a row sets it closed). */
    public void setExpanded(boolean expanded) {
    }
}
