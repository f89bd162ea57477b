package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.garmeza.design.textview.D11TextView;

/**
 * Written base of the automatic contest message row (o.ChatAdminContestCardBinding, layout
 * adapter_chat_admin_automatic_contest): the CTA, icon, subtitle and title views its constructor
 * passes, in that order, and the row's message.
 */
public abstract class ChatMessageLayoutBinding extends ViewDataBinding {
    public final D11TextView ctaText;

    public final ImageView iconImage;

    public final D11TextView subtitleText;

    public final D11TextView titleText;

    @Bindable
    protected ChatMessageVM mVm;

    protected ChatMessageLayoutBinding(Object bindingComponent, View root, int localFieldCount,
                                       D11TextView ctaText, ImageView iconImage,
                                       D11TextView subtitleText, D11TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.ctaText = ctaText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
