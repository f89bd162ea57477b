/*
 * Data-binding class for a card row with a container, left and right icons, a divider and four
 * text views, bound to a ChatListUserGLBandVM view model.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.chatlist.ChatListUserGLBandVM;
import com.garmeza.design.textview.D11TextView;

public abstract class TeamCardButtonBinding extends ViewDataBinding {
    public final D11TextView actionView;
    public final FrameLayout container;
    public final View divider;
    public final D11TextView labelView;
    public final ImageView leftIcon;
    @Bindable
    protected ChatListUserGLBandVM mViewModel;
    public final ImageView rightIcon;
    public final D11TextView subtitleView;
    public final D11TextView titleView;

    public abstract void setViewModel(ChatListUserGLBandVM chatListUserGLBandVM);

    /**
     * The first three arguments go to ViewDataBinding as the binding component, the root view and
     * the local field count. The rest map by position: frame layout, left icon, right icon,
     * divider, then the title, subtitle, action and label texts.
     */
    protected TeamCardButtonBinding(Object obj, View view, int i, FrameLayout frameLayout, ImageView imageView, ImageView imageView2, View view2, D11TextView d11TextView, D11TextView d11TextView2, D11TextView d11TextView3, D11TextView d11TextView4) {
        super(obj, view, i);
        this.container = frameLayout;
        this.leftIcon = imageView;
        this.rightIcon = imageView2;
        this.divider = view2;
        this.titleView = d11TextView;
        this.subtitleView = d11TextView2;
        this.actionView = d11TextView3;
        this.labelView = d11TextView4;
    }
}
