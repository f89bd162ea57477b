/*
 * Turns automated shoppable story group JSON into StoryGroup objects by filling each group's
 * stories with that group's products from the ProductConfig map. For each group, stories whose
 * mapped product ids yield at least one product set go to one shared ProductSelector with a copied
 * product list. Selection repeats while a pass changes the list's size and the list is not empty,
 * and the results replace the group's stories. The filled groups are then parsed by the lazily
 * created feed client. The companion marks stories in such groups shoppable and calls back only
 * when a group key has products.
 */
package o

import com.fentavio.storyly.StoryGroupType
import com.fentavio.storyly.util.json.ArrayBuilder
import o.JsonArrays.jsonObjects
import org.json.JSONArray

internal class ShoppableStoryManager {
    val mapper = lazy(MapperFactory)
    val feedClient = lazy(ProductFeedFactory)
    fun buildStoryGroups(
        productConfig: ProductConfig,
        storyGroupsJson: JSONArray
    ): List<StoryGroup> {
        val storyGroupJSONArray = JSONArray()
        // A null or empty product map ends the work early with no groups, before any JSON is read.
        val mockProducts = productConfig.invoke() ?: return emptyList()
        if (mockProducts.isEmpty()) {
            return emptyList()
        }
        // One selector is built here and reused for every group; the config itself is passed as
        // its onProductFetchResultCalled argument.
        val sorTransactionId = with(productConfig) {
            ProductSelector(onProductFetchResultCalled = this)
        }
        for (item in storyGroupsJson.jsonObjects()) {
            try {
                val groupType = item.get("type")
                // Groups of any other type are skipped, so they are left out of the result rather
                // than passed through.
                if (groupType != StoryGroupType.AUTOMATED_SHOPPABLE.customName) {
                    continue
                }
                // The config is invoked again for each group, and the group's name picks its list;
                // each product is copied into a new mutable list, separate from the config's
                // lists.
                val product = productConfig.invoke()?.get(item.getString("name"))
                val mappedProducts = product?.takeIf { it.isNotEmpty() }?.map {
                    it.copy()
                }?.toMutableList()
                if (mappedProducts == null) {
                    val emptyStoriesJsonArray = ArrayBuilder().build()
                    // Avoid No Product Found case. Replace stories with empty array
                    item.put("stories", emptyStoriesJsonArray)
                    // The group is still dropped from the result, because this skips the put
                    // further down.
                    continue
                }
                val productStories = ArrayList<ProductStory>()
                val storyList = item.getJSONArray("stories").jsonObjects().asSequence().toList().map {
                    it
                }
                // Each story's mapped id groups become ProductSets with empty ordered sets; a
                // story with no sets gets no ProductStory.
                storyList.forEach { storyJson ->
                    val productSets = with(mapper.value) {
                        map(storyJson)
                    }.values.map { pIds ->
                        ProductSet(items = pIds, orderedSet = LinkedHashSet())
                    }
                    val productStory = if (productSets.isNotEmpty()) {
                        ProductStory(productSets = productSets, json = storyJson)
                    } else null

                    productStory?.let {
                        productStories.add(it)
                    }
                }
                val jsonStories = JSONArray()
                // The recorded size lets the loop below tell whether the last pass changed the
                // product list.
                var mockProductCount = mappedProducts.count()
                val firstPassProducts = sorTransactionId.selectProducts(
                    stories = productStories,
                    products = mappedProducts
                )
                firstPassProducts.forEach {
                    jsonStories.put(it)
                }
                // Products still remain
                while (mockProductCount != mappedProducts.count() && mappedProducts.isNotEmpty()) {
                    mockProductCount = mappedProducts.count()
                    val leftOverProducts = sorTransactionId.selectProducts(
                        stories = productStories.map { it },
                        products = mappedProducts
                    )
                    leftOverProducts.forEach {
                        jsonStories.put(it)
                    }
                }
                item.put("stories", jsonStories)

                storyGroupJSONArray.put(item)
            } catch (e: Exception) {
                continue
            }
        }

        if (storyGroupJSONArray.length() > 0) {
            // Each filled group is serialized and parsed into a StoryGroup. A group that fails to
            // parse is dropped, so the result can be shorter than the filled array.
            return storyGroupJSONArray.jsonObjects().asSequence().mapNotNull { clientGroup ->
                try {
                    feedClient.value.create(
                        type = StoryGroup,
                        json = clientGroup.toString()
                    )
                } catch (e: Exception) {
                    null
                }
            }.toList()
        }
        return emptyList()
    }
    companion object {
        @JvmStatic
        fun enableShoppableStories(
            storylyData: StorylyData,
            productConfig: ProductConfig,
            onProcessRequested: () -> Unit,
        ) {
            // Works on groups that are already parsed; only automated shoppable ones count.
            val storyGroups = storylyData.storyGroups.filter {
                it.type == StoryGroupType.AUTOMATED_SHOPPABLE
            }

            if (storyGroups.isEmpty()) return

            // Stories are flagged even if the config then returns null and no processing is
            // requested.
            storyGroups.forEach { storyGroup ->
                storyGroup.stories.forEach { story ->
                    story.shoppable = true
                }
            }
            val productScope = productConfig.invoke() ?: return

            // Example: keys [a, b] against the map {b: [], c: [p]} share only b, whose list is
            // empty, so no callback is made. Groups without a key add nothing.
            val requestedKeys = storyGroups.mapNotNull { it.productKey }
            requestedKeys.intersect(productScope.keys).any {
                productScope[it]?.isNotEmpty() == true
            }.also {
                // Without a non-empty match, this returns before the callback; otherwise the
                // callback runs once.
                if (!it) return
                onProcessRequested()
            }
        }
    }
}
