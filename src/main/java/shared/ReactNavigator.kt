package shared

import common.AppContextHolder
import common.DeviceModuleFactory
import java.io.Serializable

/**
 * What the home route needs from the navigator: the sports list (common.ReactNavigator's), the
 * match-centre flags, and whether a chat-group-list deep link was already handled.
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

    /** The home tabs' "sports" param: the first commit's navigator builds it (the games as JSON). */
    @JvmStatic
    fun getSports(): String = common.ReactNavigator.getSportsJson()

    @JvmStatic
    fun isChatGroupListHandled(): Boolean = chatGroupListHandled
}
