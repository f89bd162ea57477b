package common

/**
 * The video analytics session's settings: the client id that begins each session id, and whether
 * a Conviva session starts beside the app's own (off unless set).
 */
object VideoAnalyticsConfig {
    private val config = Config()

    @JvmStatic
    fun config(): Config = config

    class Config {
        @Volatile
        var clientId: String = ""

        @Volatile
        var convivaEnabled: Boolean = false

        fun clientId(): String = clientId

        fun isConvivaEnabled(): Boolean = convivaEnabled
    }
}
