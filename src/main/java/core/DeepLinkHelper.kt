package core

/**
 * Reads deep links: the link an AppsFlyer payload carries, whether a link needs a signed-in user and
 * whether it is a site link (one naming its game by a "gameid_" part).
 */
class DeepLinkHelper {
    /**
     * Every screen needs a signed-in user except the ones the deep-link router opens signed out: the
     * referral, registration, login and offers (alneren_offers) flows.
     */
    fun isLoginRequired(deepLink: String?): Boolean {
        if (deepLink.isNullOrBlank()) return false
        val link = deepLink.lowercase()
        return SIGNED_OUT_ROUTES.none { link.contains(it) }
    }

    fun isSiteLink(link: String): Boolean = link.contains("gameid_")

    companion object {
        private val SIGNED_OUT_ROUTES = listOf("referral", "register", "login", "alneren_offers")

        /** AppsFlyer's deep link in a conversion payload (af_dp, else deep_link_value), "" when none. */
        @JvmStatic
        fun getDeepLinkUrlFromAppsFlyer(map: Map<String, String>): String = map["af_dp"] ?: map["deep_link_value"] ?: ""
    }
}
