/*
 * Pairs a list of product fields with a set of non-matching product strings, and offers two flags
 * computed lazily from the field types on first access.
 */
package o

import com.fentavio.storyly.data.managers.product.feed.f

data class ProductPlaceholder(val fields: List<o.ProductField<*>>, val nonMatchingProducts: Set<String>) {
    val hasSalesPrice by lazy {
        fields.any { it.type == f.SalesPrice }
    }

    val hasOnlyProducts by lazy {
        // True only for exactly one field of the Products type. An empty list gives false.
        fields.size == 1 && fields.all {
            it.type == f.Products
        }
    }

    data class GroupProductInformation(
        val id: String? = null,
        val productId: String? = null,
        val productGroupId: String? = null,
        val storyId: String? = null
    )
}
