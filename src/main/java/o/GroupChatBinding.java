/*
 * Abstract data-binding base for a group chat header layout. It holds the bound title, subtitle,
 * avatar and four icon views, plus a bindable GroupChatVM. The constructor passes the binding
 * component, root view and local field count to ViewDataBinding and stores each view. Subclasses
 * implement setViewModel.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.GroupChatVM;
import com.app.dream11.ui.CircularImageView;
import com.garmeza.design.textview.D11TextView;

public abstract class GroupChatBinding extends ViewDataBinding {
    public final CircularImageView avatarImage;
    public final ImageView backButton;
    public final ImageView closeButton;
    public final ImageView infoButton;
    public final ImageView menuButton;
    public final D11TextView subtitleText;
    public final D11TextView titleText;
    /**
     * Marked bindable so that subclasses can notify observers when the view model is replaced.
     */
    @Bindable
    protected GroupChatVM viewModel;

    public abstract void setViewModel(GroupChatVM groupChatVM);

    protected GroupChatBinding(Object _bindingComponent, View _root, int _localFieldCount, D11TextView titleText, CircularImageView avatarImage, ImageView backButton, ImageView closeButton, ImageView menuButton, ImageView infoButton, D11TextView subtitleText) {
        // The superclass call comes first because ViewDataBinding's constructor must run before
        // any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.menuButton = menuButton;
        this.infoButton = infoButton;
        this.subtitleText = subtitleText;
    }
}
