package o

import org.json.JSONObject

// Stand-in for the stories SDK's product templates as o.ProductTemplateFiller fills them: a story's
// JSON with product slots, each slot's placeholders, and the product put into them.

/** A product a story template can show. */
class TemplateProduct(
    val productId: String,
    val productGroupId: String,
    val productName: String,
    val imageUrl: String,
    val regularPrice: Float,
    val salesPrice: Float? = null,
    val currency: String? = null,
    val brandName: String? = null,
    val description: String? = null,
    val categories: List<String>? = null
)

/** What a placeholder of a template is filled with. */
sealed interface Placeholder {
    enum class Product : Placeholder {
        Name, Category, ImageUrl, Brand, DisplayPrice, SalesPrice, SalesPercentage, Description,
        IndexedProductJson, Id, GroupId
    }
}

/** One placeholder of a slot; it stands in the story JSON as `@{key}`. */
open class TemplateElement(val type: Placeholder, private val name: String) {
    fun key(): String = name
}

/** A placeholder that reads a product's list entry at a 1-based [index]. */
class IndexedPlaceholder(type: Placeholder, name: String, val index: Int?) : TemplateElement(type, name)

/** A placeholder filled with a JSON array of between [minCount] and [maxCount] products. */
class ListPlaceholder(val key: String, val minCount: Int, val maxCount: Int) :
    TemplateElement(Placeholder.Product.IndexedProductJson, key)

/** One product slot of a template: its placeholders and the products it has tried. */
class TemplateSlot(
    val elements: List<TemplateElement>,
    val useRegularPrice: Lazy<Boolean> = lazyOf(false),
    val collectParams: Lazy<Boolean> = lazyOf(false)
) {
    val usedProductIds: MutableSet<String> = mutableSetOf()
}

/** A story's JSON and its product slots. */
class StoryTemplate(val storyJSON: JSONObject, val slots: List<TemplateSlot>)
