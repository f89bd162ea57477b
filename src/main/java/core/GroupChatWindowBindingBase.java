package core;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.GroupChatVM;
import com.app.dream11.ui.CircularImageView;
import com.garmeza.design.textview.D11TextView;

/**
 * Data-binding base of the group chat header (core.GroupChatWindowBinding): the group's cover,
 * name and participant count, and its back, leaderboard-menu, menu and minimize buttons.
 */
public abstract class GroupChatWindowBindingBase extends ViewDataBinding {
    public final D11TextView participantsText;
    public final CircularImageView coverImage;
    public final ImageView backButton;
    public final ImageView glMenuButton;
    public final ImageView menuButton;
    public final ImageView minimizeButton;
    public final D11TextView subtitleText;
    @Bindable
    protected GroupChatVM viewModel;

    protected GroupChatWindowBindingBase(Object bindingComponent, View root, int localFieldCount,
            D11TextView participantsText, CircularImageView coverImage, ImageView backButton,
            ImageView glMenuButton, ImageView menuButton, ImageView minimizeButton, D11TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.participantsText = participantsText;
        this.coverImage = coverImage;
        this.backButton = backButton;
        this.glMenuButton = glMenuButton;
        this.menuButton = menuButton;
        this.minimizeButton = minimizeButton;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(GroupChatVM viewModel);
}
