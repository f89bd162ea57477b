package common

/** A product of the stories product feed. */
class StorylyProduct(
    val productId: String,
    val productGroupId: String,
    val title: String,
    val url: String,
    val description: String?,
    val price: Float,
    val salesPrice: Float?,
    val currency: String,
    val imageUrls: List<String>?,
    val variants: List<ProductVariant>
) {
    var ctaText: String? = null
    var rating: Double? = null
    var reviewCount: Int? = null

    /** Products of one group share their group id. */
    val groupKey: String
        get() = productGroupId
}
