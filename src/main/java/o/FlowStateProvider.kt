/*
 * Routes flow-state work to features taken from the application component. The deep-link router
 * builds the state for a URL, a promotion banner or the default case, and updates go to the app
 * feature. Each feature is resolved lazily on first use, so DreamApplication.getInstance() must be
 * ready by then.
 */
package o

import com.app.dream11.core.service.graphql.api.MyPromotionsQuery
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.FlowState

class FlowStateProvider {

    private val loginFeature by lazy { DreamApplication.getInstance().getAppComponent().loginFeature() }

    private val deepLinkingFeature by lazy { DreamApplication.getInstance().getAppComponent().deepLinkRouter() }

    /**
     * This is backed by getPanelFeature().
     */
    private val promotionsFeature by lazy { DreamApplication.getInstance().getAppComponent().getPanelFeature() }

    private val appFeature by lazy { DreamApplication.getInstance().getAppComponent().getAppFeature() }

    fun flowStateChanges(): `TextViewCompat$Api17Impl`<FlowState> {
        // Chains the login feature's changes with the deep-link router's and then the panel
        // feature's, in that order, using `CampaignStorageManager$storage$2`.
        return loginFeature.subcribeFlowStateChange()
            .`CampaignStorageManager$storage$2`(deepLinkingFeature.subcribeFlowStateChange())
            .`CampaignStorageManager$storage$2`(promotionsFeature.subcribeFlowStateChange())
    }

    fun getFlowStateForUrl(url: String): `TextViewCompat$Api17Impl`<FlowState> {
        return deepLinkingFeature.buildStateFromUrl(url)
    }

    fun getFlowStateForPromotion(promotionFeedBanner: MyPromotionsQuery.PromotionFeedBanner): `TextViewCompat$Api17Impl`<FlowState> {
        return deepLinkingFeature.buildStateForBanner(promotionFeedBanner)
    }

    fun getFlowState(): `TextViewCompat$Api17Impl`<FlowState> {
        return deepLinkingFeature.buildDefaultState(false)
    }

    fun fetchInfo() {
        deepLinkingFeature.refreshTrackingMetadata()
    }

    fun setFlowState(state: FlowState) {
        appFeature.updateFlowState(state)
    }
}
