package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.app.dream11.BR;
import com.app.dream11.R;
import com.app.dream11.chat.viewmodels.GroupChatVM;

import core.GroupChatWindowBindingBase;

import o.ChatWindowInputBarBinding;
import o.ChatWindowInputBarBindingImpl;
import o.ViewBindingAdapters;

/**
 * The binding of fragment_group_chat_window (no variables bound here): the views the group window's
 * fragment reads: the leaderboard band, the message list, the message text, the input bar and the
 * reaction overlay, and the header (toolbar_group_chat, bound through the app's mapper as the tree's
 * core.GroupChatWindowBinding, as the first commit's o.GroupChatWindowBinding holds it). Its one
 * variable is the page VM (BR.groupChatVM), whose input bar VM goes to the input bar's binding (the
 * tree's o.ChatWindowInputBarBindingImpl) and, whole, to the header's; its send rule (can send, muted,
 * mute message) sets the input bar's and the message text's visibility.
 */
public class FragmentGroupChatWindowBinding extends StaticLayoutBinding {
    public final GroupChatWindowBindingBase groupChatToolbar;
    public final LayoutGroupLeaderboardBinding leaderboardContainer;
    public final LayoutChatWindowBinding chatListContainer;
    public final TextView messageText;
    public final ChatWindowInputBarBinding inputInfo;
    public final View reactionOverlayView;

    public FragmentGroupChatWindowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        groupChatToolbar = DataBindingUtil.bind(root.findViewById(R.id.group_chat_toolbar), bindingComponent);
        leaderboardContainer = new LayoutGroupLeaderboardBinding(bindingComponent, root.findViewById(R.id.leaderboard_container));
        chatListContainer = new LayoutChatWindowBinding(bindingComponent, root.findViewById(R.id.chat_list_container));
        messageText = root.findViewById(R.id.message_text);
        inputInfo = new ChatWindowInputBarBindingImpl(bindingComponent, root.findViewById(R.id.input_info));
        reactionOverlayView = root.findViewById(R.id.reaction_overlay_view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.groupChatVM) {
            return false;
        }
        inputInfo.setViewModel(variable == null ? null : ((GroupChatVM) variable).getChatInpurBarVM());
        groupChatToolbar.setViewModel((GroupChatVM) variable);
        if (variable != sendRuleVM) {
            for (ObservableField<?> field : sendRuleFields(sendRuleVM)) field.removeOnPropertyChangedCallback(sendRule);
            sendRuleVM = (GroupChatVM) variable;
            for (ObservableField<?> field : sendRuleFields(sendRuleVM)) field.addOnPropertyChangedCallback(sendRule);
        }
        applySendRule();
        return true;
    }

    /** The page VM whose send rule the input bar and the message text follow. */
    private GroupChatVM sendRuleVM;

    private final Observable.OnPropertyChangedCallback sendRule = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            applySendRule();
        }
    };

    private static ObservableField<?>[] sendRuleFields(GroupChatVM vm) {
        return vm == null ? new ObservableField<?>[0]
                : new ObservableField<?>[] {vm.getCanUserSendMessage(), vm.getShowUserMutedMessage(), vm.getMuteMessageText()};
    }

    /**
     * The send rule as the first commit's o.GroupChatWindowBinding binds it: the input bar shows only while
     * the user may send and group sending is not off; the message text is the mute message, shown while
     * the user is muted.
     */
    private void applySendRule() {
        GroupChatVM vm = sendRuleVM;
        boolean canSend = vm != null && Boolean.TRUE.equals(vm.getCanUserSendMessage().get());
        inputInfo.getRoot().setVisibility(canSend && !vm.isGroupMsgSendingDisabled() ? View.VISIBLE : View.GONE);
        messageText.setText(vm == null ? null : vm.getMuteMessageText().get());
        ViewBindingAdapters.setVisible(messageText, vm == null ? null : vm.getShowUserMutedMessage().get());
    }
}
