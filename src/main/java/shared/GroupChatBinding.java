/*
 * An abstract data-binding class for a group chat screen. It holds final references to the
 * layout's containers, frames, text views, reaction overlay and three nested bindings. These
 * references are passed in once through the constructor. The bindable viewModel field carries the
 * GroupChatVM that the layout binds against. A generated subclass supplies the binding logic.
 */
package shared;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.app.dream11.chat.reaction.ChatReactionOverlayView;
import com.app.dream11.chat.viewmodels.GroupChatVM;
import com.garmeza.design.textview.D11TextView;

import o.ChatWindowBindingBase;
import o.ChatWindowInputBarBinding;
import o.GroupLeaderboardBinding;

public abstract class GroupChatBinding extends androidx.databinding.ViewDataBinding {
    public final LinearLayout container;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    public final FrameLayout bottomFrame;
    public final FrameLayout topFrame;
    public final ChatWindowBindingBase button;
    public final ChatWindowInputBarBinding infoView;
    public final GroupLeaderboardBinding params;
    public final ChatReactionOverlayView reactionOverlay;
    public final D11TextView subtitle;
    public final D11TextView title;
    /**
     * Marked Bindable so the data-binding framework can be notified when this model changes.
     */
    @androidx.databinding.Bindable
    protected GroupChatVM viewModel;

    protected GroupChatBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, FrameLayout topFrame, FrameLayout bottomFrame, GroupLeaderboardBinding params, ChatWindowBindingBase button, ChatWindowInputBarBinding infoView, ChatReactionOverlayView reactionOverlay, D11TextView title, D11TextView subtitle) {
        // The binding component, root view and local field count are handed to ViewDataBinding.
        // The remaining arguments only fill the final view fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.constraintLayout = constraintLayout;
        this.topFrame = topFrame;
        this.bottomFrame = bottomFrame;
        this.params = params;
        this.button = button;
        this.infoView = infoView;
        this.reactionOverlay = reactionOverlay;
        this.title = title;
        this.subtitle = subtitle;
    }
}
