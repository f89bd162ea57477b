package common

import app.DeepLinkRouter
import o.BaseFeature
import o.FeatureRegistry

/**
 * The app's features as the React bridge's providers look them up: one set per process, each
 * feature built on first use.
 */
class ServiceLocator private constructor() {
    private val services = Services()

    fun services(): Services = services

    class Services internal constructor() {
        private val app by lazy { AppFeature() }
        private val deposit by lazy { DepositFeature() }
        private val home by lazy { HomeFeature() }
        private val leagueListing by lazy { LeagueListingFeature() }
        private val login by lazy { LoginFeature() }
        private val profile by lazy { ProfileFeature() }

        fun appFeature(): AppFeature = app

        /** The deep-link router the app component keeps (one per app start). */
        fun deepLinkingFeature(): DeepLinkRouter = AppComponent.getInstance().deepLinkRouter()

        fun depositFeature(): DepositFeature = deposit

        fun homeFeature(): HomeFeature = home

        fun leagueListingFeature(): LeagueListingFeature = leagueListing

        fun loginFeature(): LoginFeature = login

        fun profileFeature(): ProfileFeature = profile

        /** Where a feature update is posted for the screens: the app feature of the registry. */
        fun featureUpdates(): BaseFeature = FeatureRegistry.getInstance().getAppFeature()
    }

    companion object {
        @JvmStatic
        val instance: ServiceLocator = ServiceLocator()
    }
}
