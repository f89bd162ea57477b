package common

import android.content.Context
import android.graphics.Color
import com.fentavio.storyly.analytics.AnalyticsEvent
import com.fentavio.storyly.data.managers.processing.StorylyDataType
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonObject
import o.StorylyLayerItem
import o.TextContent
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * The stories SDK's data manager: fetches the stories data and the product feed from the stories API
 * (its address from the setting `storyly.api.url`; GET `stories?token=` and `products?token=`), holds
 * what came and tells its listener.
 */
class StorylyDataManager(context: Context, private val init: StorylyInit) {

    interface Listener {
        fun onDataLoaded(groups: List<StorylyGroupItem>)

        fun onDataFailed(message: String)
    }

    val json: Json = Json { ignoreUnknownKeys = true }
    val localDataCache = LocalDataCache(context.applicationContext, json)
    val localDataHolder: DataHolder<ResponseData?> = DataHolder(null)
    val storylyDataHolder: DataHolder<StorylyData?> = DataHolder(null)
    val analyticsManager = AnalyticsManager()
    private val requestState = RequestState()
    private val groupManager = GroupManager()
    private val productDataManager = ProductDataManager()

    var listener: Listener? = null

    fun storylyInit(): StorylyInit = init

    fun requestState(): RequestState = requestState

    fun groupManager(): GroupManager = groupManager

    fun productDataManager(): ProductDataManager = productDataManager

    /** Requests one kind of data; the answer goes to [onResponse], a failure's message to [onFailure]. */
    fun load(type: StorylyDataType, onResponse: (NetworkResponse) -> Unit, onFailure: (String) -> Unit) {
        val base = System.getProperty("storyly.api.url")
        if (base.isNullOrEmpty()) {
            onFailure("storyly.api.url is not set")
            return
        }
        requestState.currentRequest = RequestState.Request(type)
        val path = if (type == StorylyDataType.ProductData) "products" else "stories"
        val body = try {
            val url = URL(base.trimEnd('/') + "/" + path + "?token=" + URLEncoder.encode(init.storylyId(), "UTF-8"))
            val connection = url.openConnection() as HttpURLConnection
            try {
                if (connection.responseCode !in 200..299) {
                    onFailure("HTTP " + connection.responseCode)
                    return
                }
                connection.inputStream.bufferedReader().use { it.readText() }
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            onFailure(e.toString())
            return
        } finally {
            requestState.currentRequest = null
        }
        onResponse(NetworkResponse(type, ResponseData(body, type, null, false)))
    }

    /**
     * The stories data: `{"groups":[{"id":..,"title":..,"stories":[{"coverUrl":..,"thumbnailUrl":..,"videoUrl":..,
     * "layers":[..]}]}]}`.
     */
    fun handleStorylyResponse(data: ResponseData) {
        val groups = try {
            (json.parseToJsonElement(data.body ?: "").jsonObject["groups"] as JsonArray).map {
                val group = it.jsonObject
                StorylyGroupItem(
                    (group["id"] as JsonPrimitive).content,
                    (group["title"] as JsonPrimitive).content,
                    (group["flagged"] as? JsonPrimitive)?.booleanOrNull ?: false,
                    (group["named"] as? JsonPrimitive)?.booleanOrNull ?: true,
                    (group["hasLongKey"] as? JsonPrimitive)?.booleanOrNull ?: false,
                    (group["stories"] as? JsonArray)?.map { story ->
                        val item = story.jsonObject
                        StoryItem(
                            (item["coverUrl"] as? JsonPrimitive)?.contentOrNull,
                            (item["thumbnailUrl"] as? JsonPrimitive)?.contentOrNull,
                            (item["videoUrl"] as? JsonPrimitive)?.contentOrNull,
                            (item["layers"] as? JsonArray)?.map { parseLayer(it.jsonObject) } ?: emptyList()
                        )
                    } ?: emptyList()
                )
            }
        } catch (e: Exception) {
            analyticsManager.sendEvent(AnalyticsEvent.ParseFailed)
            reportFailure("Storyly data parse failed")
            return
        }
        synchronized(storylyDataHolder) { storylyDataHolder.value = StorylyData(groups) }
        synchronized(localDataHolder) { localDataHolder.value = data }
        onDataLoaded()
    }

    /**
     * A story's layer: `{"type":"text","text":..,"x":..,"y":..,"width":..,"height":..,"fontSize":..,"lineHeight":..,
     * "textColor":"#rrggbb","alignment":0..2}` (size, font size and line height in percent of the safe frame,
     * x and y in its pixels); a layer of another type carries no content.
     */
    private fun parseLayer(layer: JsonObject): StorylyLayerItem {
        fun string(key: String) = (layer[key] as? JsonPrimitive)?.contentOrNull
        fun number(key: String) = (layer[key] as? JsonPrimitive)?.doubleOrNull
        val type = string("type")
        val content = if (type == "text" || type == "counter") {
            TextContent(
                string("text") ?: "",
                fontSizePercent = number("fontSize"),
                lineHeightPercent = number("lineHeight"),
                alignment = number("alignment")?.toInt() ?: 0,
                textColor = TextContent.ColorValue(string("textColor")?.let { Color.parseColor(it) } ?: Color.WHITE)
            )
        } else {
            null
        }
        return StorylyLayerItem(
            content,
            StorylyLayerItem.Info(type),
            number("width")?.toFloat() ?: 100f,
            number("height")?.toFloat() ?: 100f,
            number("x")?.toFloat() ?: 0f,
            number("y")?.toFloat() ?: 0f
        )
    }

    fun onDataLoaded() {
        listener?.onDataLoaded(storylyDataHolder.get()?.groups ?: emptyList())
    }

    fun reportFailure(message: String) {
        listener?.onDataFailed(message)
    }
}
