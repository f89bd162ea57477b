/*
 * Base data-binding class for the offer banner layout: it holds the card view and the four
 * bindable variables (view model, click handler, position, banner) that a generated subclass reads
 * when it rebinds.
 */
package common;

import android.view.View;

public abstract class OfferBannerBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final androidx.cardview.widget.CardView cardView;
    // variables
    @androidx.databinding.Bindable
    protected com.app.dream11.offer.OfferVm offerVm;
    @androidx.databinding.Bindable
    protected com.app.dream11.offer.OfferVm.BannerClickHandler offerState;
    @androidx.databinding.Bindable
    protected java.lang.Integer position;
    @androidx.databinding.Bindable
    protected com.app.dream11.core.service.graphql.api.MyPromotionsQuery.PromotionFeedBanner banner;

    /**
     * The card view arrives already looked up by the subclass, and the local field count is passed
     * straight to ViewDataBinding.
     */
    protected OfferBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.cardview.widget.CardView cardView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
    }
}
