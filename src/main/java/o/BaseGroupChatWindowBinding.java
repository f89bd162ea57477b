package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.reaction.ChatReactionOverlayView;
import com.app.dream11.chat.viewmodels.GroupChatVM;
import com.garmeza.design.textview.D11TextView;

/**
 * Written for the group chat window's binding (not in the first commit): the data-binding base of
 * {@link GroupChatWindowBinding}, its views by constructor position (as the subclass passes and
 * reads them): the toolbar and root containers, the input bar and exit bands, the included
 * leaderboard band, message list and input bar, the reaction overlay, the frozen-group and muted
 * texts; and the bound page VM.
 */
public abstract class BaseGroupChatWindowBinding extends ViewDataBinding {
    public final LinearLayout toolbarContainer;
    public final ConstraintLayout rootLayout;
    public final FrameLayout inputBarContainer;
    public final FrameLayout exitContainer;
    public final GroupLeaderboardBinding groupLeaderboardBinding;
    public final ChatWindowBindingBase chatWindowBinding;
    public final ChatWindowInputBarBinding chatInputBarBinding;
    public final ChatReactionOverlayView reactionOverlay;
    public final D11TextView groupFrozenText;
    public final D11TextView muteMessageText;

    @Bindable
    protected GroupChatVM viewModel;

    protected BaseGroupChatWindowBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout toolbarContainer, ConstraintLayout rootLayout, FrameLayout inputBarContainer,
            FrameLayout exitContainer, GroupLeaderboardBinding groupLeaderboardBinding,
            ChatWindowBindingBase chatWindowBinding, ChatWindowInputBarBinding chatInputBarBinding,
            ChatReactionOverlayView reactionOverlay, D11TextView groupFrozenText, D11TextView muteMessageText) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarContainer = toolbarContainer;
        this.rootLayout = rootLayout;
        this.inputBarContainer = inputBarContainer;
        this.exitContainer = exitContainer;
        this.groupLeaderboardBinding = groupLeaderboardBinding;
        this.chatWindowBinding = chatWindowBinding;
        this.chatInputBarBinding = chatInputBarBinding;
        this.reactionOverlay = reactionOverlay;
        this.groupFrozenText = groupFrozenText;
        this.muteMessageText = muteMessageText;
    }

    public abstract void setViewModel(GroupChatVM viewModel);

    // The window's parts as the group window's fragment names them.

    /** The mute message (it may hold links). */
    public D11TextView getMessageText() {
        return muteMessageText;
    }

    public ChatWindowBindingBase getChatListContainer() {
        return chatWindowBinding;
    }

    public GroupLeaderboardBinding getLeaderboardContainer() {
        return groupLeaderboardBinding;
    }

    public ChatWindowInputBarBinding getInputInfo() {
        return chatInputBarBinding;
    }

    public ChatReactionOverlayView getReactionOverlayView() {
        return reactionOverlay;
    }
}
