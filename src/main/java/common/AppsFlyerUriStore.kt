package common

/** The deep link of the attribution campaign that opened the app, once it is known. */
object AppsFlyerUriStore {
    @Volatile
    private var uri: String? = null

    @JvmStatic
    fun getUri(): String? = uri
}
