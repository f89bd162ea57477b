/*
 * Data-binding base for a chat list row, exposing its avatar, icon, six text views and shimmer
 * container as final fields and holding a bindable ChatListItemVM that subclasses bind into those
 * views.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.chatlist.ChatListItemVM;
import com.app.dream11.ui.CircularImageView;
import com.garmeza.design.textview.D11TextView;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ChatListItemBinding extends ViewDataBinding {
    public final CircularImageView avatar;
    public final ImageView icon;
    public final D11TextView nameText;
    public final D11TextView pointsText;
    public final D11TextView rankText;
    public final ShimmerFrameLayout shimmerLayout;
    public final D11TextView statusText;
    public final D11TextView subtitleText;
    @Bindable
    protected ChatListItemVM viewModel;
    public final D11TextView timeText;

    /**
     * The six text views arrive in the order name, subtitle, time, status, rank, points, which
     * differs from the field declaration order, so callers must pass them in exactly this
     * sequence.
     */
    protected ChatListItemBinding(Object obj, View view, int i, CircularImageView circularImageView, ImageView imageView, D11TextView d11TextView, D11TextView d11TextView2, D11TextView d11TextView3, D11TextView d11TextView4, D11TextView d11TextView5, D11TextView d11TextView6, ShimmerFrameLayout shimmerFrameLayout) {
        super(obj, view, i);
        this.avatar = circularImageView;
        this.icon = imageView;
        this.nameText = d11TextView;
        this.subtitleText = d11TextView2;
        this.timeText = d11TextView3;
        this.statusText = d11TextView4;
        this.rankText = d11TextView5;
        this.pointsText = d11TextView6;
        this.shimmerLayout = shimmerFrameLayout;
    }
}
