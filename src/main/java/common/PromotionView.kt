package common

import com.app.dream11.model.FlowState
import com.app.dream11.offer.OfferVm

/** What a promotion presenter drives: the banner view (MyPromotionView). */
interface PromotionView {
    fun setupView()
    fun onOffersLoaded(vm: OfferVm?)
    fun onError(throwable: Throwable)
    fun onFlowState(flowState: FlowState)
}
