package common

import com.app.dream11.core.factory.ServiceFactory
import java.net.URI

/**
 * The React bridge's feature for deep links (built with no arguments; ServiceLocator keeps one):
 * games by slug and id from the game configs, and the automation settings.
 */
class DeepLinkingFeature {
    var deviceId: String = ""
    private var addLatestRemoteSupport = false
    private var abExperiment = false

    private fun games() = ServiceFactory.getInstance().coreServices.getGameConfigService()

    /** The active game's id, null with no active game. */
    fun getDefaultGameId(): String? = games().activeConfig?.gameId

    fun slugToGameId(slug: String): String? = games().getGameByWlsSlug(slug)?.gameId

    fun gameIdToSlug(gameId: String): String = games().getGameByGameId(gameId)?.wlsSlug ?: ""

    /** The game named by the link's first path segment (its slug); the default game otherwise. */
    fun fetchGameIdFromUri(uri: URI): String {
        val slug = uri.path?.trim('/')?.substringBefore('/').orEmpty()
        return slugToGameId(slug) ?: getDefaultGameId() ?: ""
    }

    fun setAddLatestRemoteSupport(enabled: Boolean) {
        addLatestRemoteSupport = enabled
    }

    fun setAbExperiment(enabled: Boolean) {
        abExperiment = enabled
    }

    /** Stores the automation settings for the flag and experiment fetches. */
    fun apply() {
        ServiceFactory.getInstance().device.get().database.storage.apply {
            putString(AUTOMATION_DEVICE_ID, deviceId)
            putBoolean(AUTOMATION_LATEST_FLAGS, addLatestRemoteSupport)
            putBoolean(AUTOMATION_MOCK_EXPERIMENTS, abExperiment)
        }
    }

    companion object {
        const val AUTOMATION_DEVICE_ID = "automation_device_id"
        const val AUTOMATION_LATEST_FLAGS = "automation_latest_flag_values"
        const val AUTOMATION_MOCK_EXPERIMENTS = "automation_mock_drs_experiments"
    }
}
