package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout_chat_contest_invite_empty_state (no variables bound here). */
public class LayoutChatContestInviteEmptyStateBinding extends StaticLayoutBinding {
    public LayoutChatContestInviteEmptyStateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
