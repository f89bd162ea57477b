package shared

import common.AppContextHolder
import common.DeviceModuleFactory
import java.io.Serializable

/**
 * What the home route needs from the navigator: the sports list, the match-centre flags, and
 * whether a chat-group-list deep link was already handled.
 */
object ReactNavigator {
    class MatchCentreFeature {
        val reactFlags: HashMap<String, Serializable>
            get() {
                val preferences = AppContextHolder.appReference.get()?.let {
                    DeviceModuleFactory.create(it).storage.preferences
                }
                val flags = HashMap<String, Serializable>()
                flags["isMatchCentreEnabled"] = preferences?.getBoolean("is_match_centre_enabled", true) ?: true
                flags["isLiveScoreEnabled"] = preferences?.getBoolean("is_live_score_enabled", true) ?: true
                return flags
            }
    }

    @JvmStatic
    val matchCentreFeature = MatchCentreFeature()

    @Volatile
    private var chatGroupListHandled = false

    @JvmStatic
    fun getSports(): ArrayList<String> {
        val stored = AppContextHolder.appReference.get()?.let {
            DeviceModuleFactory.create(it).storage.preferences.getString("sports", null)
        }
        return ArrayList((stored ?: "cricket,football,kabaddi,basketball").split(',').filter { it.isNotBlank() })
    }

    @JvmStatic
    fun isChatGroupListHandled(): Boolean = chatGroupListHandled

    @JvmStatic
    fun setChatGroupListHandled(handled: Boolean) {
        chatGroupListHandled = handled
    }
}
