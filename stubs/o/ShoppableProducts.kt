package o

import app.ProductItem
import com.fentavio.storyly.StoryGroupType
import org.json.JSONArray
import org.json.JSONObject

// Stand-in for the stories SDK's shoppable-story model: the host's products per group, the stories'
// product slots, the selector that fills them, and the story groups built from the feed's JSON.

/** The host's products for shoppable groups, by group name (null: none given). */
class ProductConfig(var products: Map<String, List<ProductItem>>?) : () -> Map<String, List<ProductItem>>? {
    /** Writes the prices a story template shows (null: prices are not written). */
    var priceFormat: CartIndicatorConfig.PriceFormatter? = null

    override fun invoke(): Map<String, List<ProductItem>>? = products
}

/** One product slot of a story: the product ids it takes (empty: any), and the ids put in it. */
class ProductSet(val items: List<String>, val orderedSet: LinkedHashSet<String>)

/** A story with product slots, and its JSON. */
class ProductStory(val productSets: List<ProductSet>, val json: JSONObject)

/** Fills stories' product slots from a group's products. */
class ProductSelector(val onProductFetchResultCalled: ProductConfig) {
    /**
     * Each story takes, for each slot, the first product still in [products] that fits it; a
     * product taken is removed from [products]. A story that got products is given back as a copy
     * of its JSON with a `products` array; a story that got none is left out.
     */
    fun selectProducts(stories: List<ProductStory>, products: MutableList<ProductItem>): List<JSONObject> {
        val selected = ArrayList<JSONObject>()
        for (story in stories) {
            val chosen = story.productSets.mapNotNull { slot ->
                val product = products.firstOrNull { slot.items.isEmpty() || it.productId in slot.items }
                    ?: return@mapNotNull null
                products.remove(product)
                slot.orderedSet.add(product.productId)
                product
            }
            if (chosen.isEmpty()) continue
            val productsJson = JSONArray()
            chosen.forEach { product ->
                val builder = getRetainInstance()
                product.addToJson(builder, null, null, null, null)
                productsJson.put(JSONObject(builder.build().toString()))
            }
            selected.add(JSONObject(story.json.toString()).put("products", productsJson))
        }
        return selected
    }
}

/** A copy of the product with the same fields. */
fun ProductItem.copy(): ProductItem = ProductItem.create(
    productId, productGroupId, title, url, description, price, salesPrice, currency, imageUrls, variants, ctaText
)

/** The stories SDK's data: its story groups. */
class StorylyData(val storyGroups: List<StoryGroup>)

/**
 * A story group as the feed gives it; a shoppable group's products are keyed by its name. The
 * engagement SDK's story dialog (o/StoryDialog.java) reads a group as a story: its id, pages, title
 * text (the field it calls duration) and thumbnail url.
 */
class StoryGroup(val type: StoryGroupType, val name: String?, val stories: List<Story>) {
    val productKey: String? get() = name

    @JvmField var id: String? = null
    @JvmField var pages: MutableList<StoryPage> = ArrayList()
    @JvmField var duration: String = ""
    @JvmField var thumbnailUrl: String? = null

    constructor() : this(StoryGroupType.DEFAULT, null, emptyList())

    /** A story of a group; shoppable once products were asked for it. */
    class Story(val id: String?, val json: JSONObject) {
        var shoppable: Boolean = false
    }

    /** Reads a group from its JSON (`type`, `name`, `stories`). */
    companion object : (JSONObject) -> StoryGroup {
        override fun invoke(json: JSONObject): StoryGroup {
            val type = StoryGroupType.values().firstOrNull { it.customName == json.optString("type") }
                ?: StoryGroupType.DEFAULT
            val storiesJson = json.optJSONArray("stories") ?: JSONArray()
            val stories = (0 until storiesJson.length()).map { index ->
                val story = storiesJson.getJSONObject(index)
                Story(story.optString("id").takeIf { story.has("id") }, story)
            }
            return StoryGroup(type, json.optString("name").takeIf { json.has("name") }, stories)
        }
    }
}
