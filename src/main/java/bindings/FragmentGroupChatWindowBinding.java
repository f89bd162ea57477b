package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.app.dream11.BR;
import com.app.dream11.R;
import com.app.dream11.chat.viewmodels.GroupChatVM;

import core.GroupChatWindowBindingBase;

import o.ChatWindowInputBarBinding;
import o.ChatWindowInputBarBindingImpl;

/**
 * The binding of fragment_group_chat_window (no variables bound here): the views the group window's
 * fragment reads: the leaderboard band, the message list, the message text, the input bar and the
 * reaction overlay, and the header (toolbar_group_chat, bound through the app's mapper as the tree's
 * core.GroupChatWindowBinding, as the first commit's o.GroupChatWindowBinding holds it). Its one
 * variable is the page VM (BR.groupChatVM), whose input bar VM goes to the input bar's binding (the
 * tree's o.ChatWindowInputBarBindingImpl) and, whole, to the header's.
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
        return true;
    }
}
