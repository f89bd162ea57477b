package common

import android.content.Context
import com.app.dream11.model.GameConfig
import o.FeatureRegistry
import shared.FeatureConfig

/**
 * The app's feature settings as the network client reads them, from the stored remote config.
 */
class FeatureFactory private constructor() {

    /** Values the network callbacks send or wait on. */
    class Info {
        private fun preferences(): AppPreferences? =
            AppContextHolder.get()?.let {
                AppPreferences(it.getSharedPreferences(DeviceStorage.PREFERENCES_FILE, Context.MODE_PRIVATE))
            }

        /** The config version header's value; empty until a config has been stored. */
        fun getConfigValue(): String = preferences()?.getString(CONFIG_VALUE, "") ?: ""

        /** How long to wait before asking for a new token again. */
        val tokenReqCoolOffPeriodInMillis: Long
            get() = preferences()?.getLong(TOKEN_COOL_OFF, DEFAULT_TOKEN_COOL_OFF) ?: DEFAULT_TOKEN_COOL_OFF
    }

    val info = Info()

    /** A feature that is on or off. */
    class Switch(private val enabled: Boolean) {
        fun isEnabled(): Boolean = enabled
    }

    /** The home tabs' layout and the active game. */
    class AppConfig {
        fun isRewardPositionCenter(): Boolean = FeatureConfig.getInstance().getRewardsConfig().isRewardPositionCenter()

        val activeGameConfig: GameConfig
            get() = FeatureRegistry.getInstance().getAppFeature().activeGameConfig
    }

    fun getAppFeature(): o.AppFeature = FeatureRegistry.getInstance().getAppFeature()

    fun getSharedCache(): SharedCache = SharedCache()

    fun getGameRegistry(): GameRegistry = GameRegistry()

    fun getMatchCentreFeature(): MatchCentreFeature = shared.ReactNavigator.matchCentreFeature

    fun getWinnersFeature(): Switch = Switch(FeatureConfig.getInstance().getWinnersConfig().isWinnersTabEnabled())

    fun getChatFeature(): Switch = Switch(FeatureConfig.getInstance().getChatConfig().isChatsTabEnabled())

    fun getAppConfig(): AppConfig = AppConfig()

    companion object {
        const val CONFIG_VALUE = "config_value"
        const val TOKEN_COOL_OFF = "token_req_cool_off_in_millis"
        const val DEFAULT_TOKEN_COOL_OFF = 30_000L
        private val INSTANCE = FeatureFactory()

        @JvmStatic
        fun getInstance(): FeatureFactory = INSTANCE
    }
}
