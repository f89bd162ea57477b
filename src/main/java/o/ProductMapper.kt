package o

import org.json.JSONObject

/** The shoppable-story product mapper that MapperFactory builds for each lazy holder. */
internal class ProductMapper {
    /**
     * A story's product slots: each key of its `products` object with the product ids listed under
     * it (an empty list takes any product). A story without `products` has no slots.
     */
    fun map(story: JSONObject): Map<String, List<String>> {
        val products = story.optJSONObject("products") ?: return emptyMap()
        val slots = LinkedHashMap<String, List<String>>()
        for (key in products.keys()) {
            val ids = products.optJSONArray(key)
            slots[key] = if (ids == null) emptyList() else (0 until ids.length()).map { ids.getString(it) }
        }
        return slots
    }
}
