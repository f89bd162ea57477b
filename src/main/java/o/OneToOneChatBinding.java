/*
 * Data-binding holder with final references to a layout's containers, chat reaction overlay, text
 * views and two ChatWindow parts, plus a bindable OneToOneChatVM. Subclasses hand every view to
 * the constructor, so the set of views is fixed once the binding exists.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.app.dream11.chat.reaction.ChatReactionOverlayView;
import com.app.dream11.chat.viewmodels.OneToOneChatVM;
import com.garmeza.design.textview.D11TextView;

public abstract class OneToOneChatBinding extends androidx.databinding.ViewDataBinding {
    public final LinearLayout container;
    public final FrameLayout frame;
    public final ChatWindowBindingBase sendButton;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final ChatWindowInputBarBinding indicatorInfo;
    public final LinearLayout replyContainer;
    public final ChatReactionOverlayView reactionOverlay;
    public final D11TextView titleText;
    public final D11TextView subtitleText;
    public final D11TextView infoText;
    public final D11TextView nameText;
    public final D11TextView statusText;
    public final D11TextView unreadText;
    public final D11TextView badgeText;
    @androidx.databinding.Bindable
    protected OneToOneChatVM viewModel;

    /**
     * Each argument is stored as given, without null checks, so a null view leaves its field null
     * for the binding's lifetime.
     */
    protected OneToOneChatBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, FrameLayout frameLayout, ChatWindowBindingBase sendButton,
            androidx.constraintlayout.widget.ConstraintLayout contentLayout, androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            ChatWindowInputBarBinding indicatorInfo, LinearLayout replyContainer, ChatReactionOverlayView reactionOverlay,
            D11TextView titleText, D11TextView subtitleText, D11TextView infoText, D11TextView nameText,
            D11TextView statusText, D11TextView unreadText, D11TextView badgeText) {
        // Before any view field is set, ViewDataBinding receives the binding component, the root
        // view and the count of observable local fields it must track.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.frame = frameLayout;
        this.sendButton = sendButton;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.indicatorInfo = indicatorInfo;
        this.replyContainer = replyContainer;
        this.reactionOverlay = reactionOverlay;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.infoText = infoText;
        this.nameText = nameText;
        this.statusText = statusText;
        this.unreadText = unreadText;
        this.badgeText = badgeText;
    }
}
