package common;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.core.service.graphql.api.MyPromotionsQuery;
import com.app.dream11.offer.OfferVm;

import java.util.Collections;
import java.util.List;

/**
 * List adapter of promotion banners that inflates one offer card binding per row. The OfferVm
 * supplies both the item list and the card's view model and handler. Rows get their position and
 * banner each time they are bound.
 */
public final class PromotionBannerAdapter extends BindingListAdapter<MyPromotionsQuery.PromotionFeedBanner> {
    private OfferVm offerVm;

    public PromotionBannerAdapter() {
        super(Collections.emptyList());
    }

    // Layout and binding variable ids are the generated resource and BR values.
    @Override
    protected ViewDataBinding createBinding(ViewGroup container) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                R.layout.offer_card, container, false);
        OfferVm offerVm = this.offerVm;
        // The handler and view model are set once, when the binding is created, so a binding
        // created before setOfferVm keeps null for both.
        viewDataBinding.setVariable(30, offerVm == null ? null : offerVm.getHandler());
        viewDataBinding.setVariable(54, this.offerVm);
        return viewDataBinding;
    }

    @Override
    protected void bindItem(ViewDataBinding convertViewBinding, int position) {
        convertViewBinding.setVariable(64, position);
        // Reads from the list last set by setItems; the list starts empty, so no row is bound
        // before a non-null OfferVm arrives.
        convertViewBinding.setVariable(55, getItems().get(position));
    }

    public final void setOfferVm(OfferVm offerVm) {
        this.offerVm = offerVm;
        // A null argument stores null but keeps the previous items and triggers no refresh.
        if (offerVm != null) {
            List<MyPromotionsQuery.PromotionFeedBanner> response = offerVm.response;
            setItems(response);
            notifyDataSetChanged();
        }
    }
}
