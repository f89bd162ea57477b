package core

/** The last deep link the install's attribution opened. */
object DeepLinkCache {
    @Volatile
    var lastDeepLink: String? = null
        private set

    @JvmStatic
    fun store(deepLink: String) {
        lastDeepLink = deepLink
    }
}
