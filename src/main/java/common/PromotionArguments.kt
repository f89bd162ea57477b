package common

import com.app.dream11.core.service.graphql.api.type.FeedBannerType
import com.app.dream11.core.service.graphql.api.type.Size
import java.util.Date

/**
 * The arguments of the my-promotions query, in its order: banner size, banner types, start date, end date, tour id.
 */
data class PromotionArguments(
  val first: Size? = null,
  val second: List<FeedBannerType>? = null,
  val third: Date? = null,
  val fourth: Date? = null,
  val fifth: Int? = null
) {
  /** Builds the arguments from a banner size and a placement (its banner types). */
  class Builder {
    private var size: Size? = null
    private var placement: PromotionPlacement? = null

    fun setSize(size: Size?): Builder = apply { this.size = size }

    fun setPlacement(placement: PromotionPlacement?): Builder = apply { this.placement = placement }

    fun build(): PromotionArguments = PromotionArguments(size, placement?.types)
  }

  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()
  }
}
