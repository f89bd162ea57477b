package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout_chat_contest_invite_list_error_state (no variables bound here). */
public class LayoutChatContestInviteListErrorStateBinding extends StaticLayoutBinding {
    public LayoutChatContestInviteListErrorStateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
