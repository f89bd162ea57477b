package app

/**
 * A DAI ad event as `GoogleDaiV3.AdEventMapper` builds it: its name, and the ad's properties that
 * [fire] gives it.
 */
class VideoEvent(val name: String) {
    val params: HashMap<String, Any?> = HashMap()

    fun fire(data: Map<String, Any?>) {
        params.putAll(data)
    }
}
