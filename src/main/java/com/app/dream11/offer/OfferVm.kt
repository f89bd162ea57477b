package com.app.dream11.offer

import com.app.dream11.core.service.graphql.api.MyPromotionsQuery

/**
 * The loaded offers of a promotion banner: the promotions response (its banners) and what a tap on
 * a banner goes to.
 */
class OfferVm(
    @JvmField val response: List<MyPromotionsQuery.PromotionFeedBanner>?,
    val handler: BannerClickHandler? = null,
    /** The banner source the promotion was asked for (tracked with each banner's image load). */
    val source: String? = null,
    /** The load instance of the page showing the banners (tracked with each banner's image load). */
    val loadInstanceId: String? = null
) {
    /** A banner image's content description: the title of the banner at that position. */
    fun getContentDescriptionForBannerImage(position: Int): String? = response?.getOrNull(position)?.title

    /** Only the first banner's image load is tracked: it is the one shown when the offers load. */
    fun enableTracker(position: Int): Boolean = position == 0

    /** What a tap on a banner goes to (the offer banner binding's click): the banner and its position. */
    interface BannerClickHandler {
        fun onBannerClick(banner: MyPromotionsQuery.PromotionFeedBanner?, position: Int)
    }
}
