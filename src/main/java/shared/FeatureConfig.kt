package shared

import common.AppContextHolder
import common.AppPreferences
import common.DeviceModuleFactory

/**
 * The home tabs' feature switches, read from the stored remote config.
 */
class FeatureConfig private constructor(private val preferences: AppPreferences?) {
    class WinnersConfig(private val enabled: Boolean) {
        fun isWinnersTabEnabled(): Boolean = enabled
    }

    class ChatConfig(private val enabled: Boolean) {
        fun isChatsTabEnabled(): Boolean = enabled
    }

    class RewardsConfig(private val center: Boolean) {
        fun isRewardPositionCenter(): Boolean = center
    }

    private fun flag(key: String, default: Boolean): Boolean = preferences?.getBoolean(key, default) ?: default

    fun getWinnersConfig(): WinnersConfig = WinnersConfig(flag("is_winners_tab_enabled", true))

    fun getChatConfig(): ChatConfig = ChatConfig(flag("is_chats_tab_enabled", true))

    fun getRewardsConfig(): RewardsConfig = RewardsConfig(flag("is_reward_position_center", false))

    companion object {
        @JvmStatic
        fun getInstance(): FeatureConfig {
            val context = AppContextHolder.appReference.get()
            return FeatureConfig(context?.let { DeviceModuleFactory.create(it).storage.preferences })
        }
    }
}
