package common

import com.app.dream11.core.service.graphql.api.type.FeedBannerType

/** Where promotions are placed: the banner types asked for (PromotionArguments' second argument). */
class PromotionPlacement(val types: List<FeedBannerType>) {
    companion object {
        @JvmStatic
        fun of(vararg types: FeedBannerType): PromotionPlacement = PromotionPlacement(types.toList())
    }
}
