package o

import com.fentavio.storyly.data.managers.processing.a0
import org.json.JSONObject

/**
 * Stand-in for the stories SDK's (unserved) display-rule model: the items of a show response, each
 * with the placeholder keys it needs.
 */
class ShowResult(val items: List<Item>) {
    class Item(val requiredKeys: List<String>?) {
        var hasMissingKeys: Boolean = false
        var filteredPlaceholders: Map<String, String> = emptyMap()
    }

    companion object
}

/** Stand-in for the stories SDK's (unserved) show parser factory. */
object ShowFactory {
    fun create(mode: a0): ShowParser = ShowParser(mode)
}

/** Parses a show response `{"items":[{"requiredKeys":["a", ...]}, ...]}` into a [ShowResult]. */
class ShowParser(val mode: a0) {
    fun resolve(type: ShowResult.Companion, response: String): ShowResult {
        val array = JSONObject(response).optJSONArray("items")
        val items = ArrayList<ShowResult.Item>()
        if (array != null) {
            for (i in 0 until array.length()) {
                val keys = array.getJSONObject(i).optJSONArray("requiredKeys")
                items.add(ShowResult.Item(keys?.let { k -> List(k.length()) { k.getString(it) } }))
            }
        }
        return ShowResult(items)
    }
}
