package com.app.dream11.offer

import com.app.dream11.core.service.graphql.api.MyPromotionsQuery

/** The loaded offers of a promotion banner: the promotions response (a collection of offers). */
class OfferVm(val response: Any?) {
    /** What a tap on a banner goes to (the offer banner binding's click): the banner and its position. */
    interface BannerClickHandler {
        fun onBannerClick(banner: MyPromotionsQuery.PromotionFeedBanner?, position: Int)
    }
}
