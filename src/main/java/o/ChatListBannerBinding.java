/*
 * Abstract data-binding base for a banner layout that keeps the promotion view passed in at
 * construction, plus a bindable view model for subclasses to set.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.chatlist.ChatListBannerVM;
import com.app.dream11.offer.MyPromotionView;

public abstract class ChatListBannerBinding extends ViewDataBinding {

    @Bindable
    protected ChatListBannerVM viewModel;

    public final MyPromotionView promotionView;

    protected ChatListBannerBinding(Object obj, View view, int i, MyPromotionView myPromotionView) {
        super(obj, view, i);
        this.promotionView = myPromotionView;
    }
}
