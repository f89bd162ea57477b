package shared

import android.content.pm.ApplicationInfo
import common.AppContextHolder

/** Whether the app runs in dev mode: a debuggable build. Null before the app is created. */
class DevModeProvider {
    fun isDevModeOn(): Boolean? =
        AppContextHolder.get()?.applicationInfo?.let { it.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0 }
}
