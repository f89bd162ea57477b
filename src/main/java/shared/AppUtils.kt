package shared

import android.os.Build
import android.os.Bundle
import java.io.Serializable

/** Helpers of the home screen. */
object AppUtils {
    /** This build is distributed through the Play Store. */
    @JvmStatic
    val isPlayStoreBuild: Boolean = true

    private val joinedGroups = HashSet<String>()

    @JvmStatic
    fun isEmulator(): Boolean =
        Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("robolectric") ||
            Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for") ||
            Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu") ||
            Build.PRODUCT.contains("sdk")

    /** The bundle's serializable values by key; other values are left out. */
    @JvmStatic
    fun toSerializableMap(bundle: Bundle): Map<String, Serializable> {
        val map = HashMap<String, Serializable>()
        for (key in bundle.keySet()) {
            @Suppress("DEPRECATION")
            val value = bundle.get(key)
            if (value is Serializable) map[key] = value
        }
        return map
    }

    @JvmStatic
    fun isGroupMember(groupId: String): Boolean = synchronized(joinedGroups) { joinedGroups.contains(groupId) }

    @JvmStatic
    fun setGroupMember(groupId: String, member: Boolean) {
        synchronized(joinedGroups) { if (member) joinedGroups.add(groupId) else joinedGroups.remove(groupId) }
    }

    @JvmStatic
    fun isEmpty(text: String?): Boolean = text.isNullOrEmpty()

    @JvmStatic
    fun isDebugMode(): Boolean = common.BuildFlags.debugBuild

    @JvmStatic
    fun isUrl(text: String?): Boolean = text != null && android.util.Patterns.WEB_URL.matcher(text).matches()

    /** Whether the version code lies in [minVersion, maxVersion]; a bound of -1 is absent. */
    @JvmStatic
    fun isVersionSupported(versionCode: Int, minVersion: Int, maxVersion: Int): Boolean =
        (minVersion == -1 || versionCode >= minVersion) && (maxVersion == -1 || versionCode <= maxVersion)
}
