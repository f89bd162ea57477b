package shared

import com.app.dream11.model.AppInit
import common.AppContextHolder
import common.AppPreferences
import common.DeviceModuleFactory

/**
 * The home screen's state: the update flow switch, the update link and which group-invite popups
 * were shown.
 */
class HomeController {
    private val preferences: AppPreferences =
        DeviceModuleFactory.create(checkNotNull(AppContextHolder.appReference.get()) { "application not created" })
            .storage.preferences

    val session: UserManager = UserManager(preferences)

    fun isUpdateFlowEnabled(): Boolean = preferences.getBoolean("is_update_flow_enabled", false)

    fun getUpdateUrl(appInit: AppInit): String =
        appInit.updateUrl ?: ("market://details?id=" + (AppContextHolder.appReference.get()?.packageName ?: ""))

    fun isGroupPopupShown(groupId: String): Boolean =
        preferences.getBoolean("group_popup_shown_$groupId", false)

    fun setGroupPopupShown(shown: Boolean, groupId: String) {
        preferences.putBoolean("group_popup_shown_$groupId", shown)
    }
}
