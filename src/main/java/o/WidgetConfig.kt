package o

import org.json.JSONArray

/** The widgets of the engagement SDK's init answer. */
class WidgetConfig(val widgets: JSONArray)

/** Keeps the widgets that the last init answer gave ([ConfigFetchTask]). */
object WidgetStore {
    @Volatile
    @JvmStatic
    var config: WidgetConfig? = null
        private set

    @JvmStatic
    fun store(config: WidgetConfig) {
        this.config = config
    }
}
