package o

import com.app.dream11.chat.viewmodels.RequestCenterItemVM

/**
 * Written for the request carousel (not in the first commit): the row callback of its item binding;
 * each request row is bound as `RequestCenterCarousel.invoke` sets it (variable 41, the request card
 * layout).
 */
class RequestItemBinder : setAnimations.Instrument<RequestCenterItemVM> {
    override fun onItemBind(itemBinding: ItemBinding<RequestCenterItemVM>, position: Int, item: RequestCenterItemVM) {
        RequestCenterCarousel.invoke(itemBinding)
    }
}
