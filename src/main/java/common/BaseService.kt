package common

import app.GraphQlClient
import app.GraphQlRepositoryImpl
import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.core.service.graphql.api.FetchMatchInfoFromTourIdQuery
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.FeatureUpdate
import io.reactivex.Observable
import okhttp3.OkHttpClient

/**
 * The app's base services as the React bridge reaches them: the app's environment, feature
 * toggles and picture-in-picture.
 */
class BaseService private constructor() {
    private val appEnvInfo = AppEnvInfo()
    private val featureToggle = FeatureToggle()
    private val pipFeature = PipFeature()

    fun getAppEnvInfo(): AppEnvInfo = appEnvInfo

    fun getFeatureToggle(): FeatureToggle = featureToggle

    fun getPipFeature(): PipFeature = pipFeature

    /** The installed app's version and the feature updates that screens listen to. */
    class AppEnvInfo {
        fun appVersionName(): String {
            val app = DreamApplication.getInstance()
            return app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""
        }

        fun postFeatureUpdate(update: FeatureUpdate) {
            ServiceLocator.instance.services().featureUpdates().postFeatureUpdate(update)
        }
    }

    /** Toggles read from the app's synced flags (AppService). */
    class FeatureToggle {
        fun shouldEnableGenericUrlRedirection(): Boolean =
            ServiceFactory.getInstance().appService.get().isEnabled(GENERIC_URL_REDIRECTION)

        /** The tour's match info from the app's GraphQL back end, for the active game's site. */
        fun getMatchInfo(tourId: Int): Observable<FetchMatchInfoFromTourIdQuery.Data> {
            val site = ServiceFactory.getInstance().coreServices.getGameConfigService().trackingKey ?: ""
            return GraphQlRepositoryImpl(GraphQlClient(OkHttpClient()), Device(DreamApplication.getInstance()))
                .fetchMatchInfoFromTourId(site, tourId)
        }
    }

    /** Picture-in-picture is on where the synced flag says so. */
    class PipFeature {
        fun isPipEnabled(): Boolean = ServiceFactory.getInstance().appService.get().isEnabled(PIP_ENABLED)
    }

    companion object {
        const val GENERIC_URL_REDIRECTION = "enableGenericUrlRedirection"
        const val PIP_ENABLED = "isPipEnabled"
        private val INSTANCE by lazy { BaseService() }

        @JvmStatic
        fun getInstance(): BaseService = INSTANCE
    }
}
