package com.app.dream11.offer

import com.app.dream11.core.service.graphql.api.MyPromotionsQuery

/**
 * The loaded offers of a promotion banner: the promotions response (its banners) and what a tap on
 * a banner goes to.
 */
class OfferVm(@JvmField val response: List<MyPromotionsQuery.PromotionFeedBanner>?, val handler: BannerClickHandler? = null) {
    /** What a tap on a banner goes to (the offer banner binding's click): the banner and its position. */
    interface BannerClickHandler {
        fun onBannerClick(banner: MyPromotionsQuery.PromotionFeedBanner?, position: Int)
    }
}
