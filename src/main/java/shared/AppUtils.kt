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
    fun isEmpty(text: String?): Boolean = text.isNullOrEmpty()

    @JvmStatic
    fun isNullOrEmpty(text: String?): Boolean = text.isNullOrEmpty()

    @JvmStatic
    fun isBlank(text: String?): Boolean = text.isNullOrBlank()

    /** Once set, a deep link's deviceId no longer replaces the device id. */
    @JvmField
    var lockDeviceId: Boolean = false

    /** The value of the URL's query parameter, or null. */
    @JvmStatic
    fun getQueryParameter(url: String?, key: String): String? =
        if (url.isNullOrEmpty()) null else android.net.Uri.parse(url.trim()).getQueryParameter(key)

    /** Whether the path segments hold the segment. */
    @JvmStatic
    fun containsSegment(segments: List<String>, segment: String): Boolean = segments.contains(segment)

    /** The in-app web view on the URL, under the title. */
    @JvmStatic
    fun buildWebViewState(url: String?, title: String?): com.app.dream11.model.FlowState =
        com.app.dream11.model.FlowState(com.app.dream11.utils.FlowStates.WEBVIEW).apply {
            putExtra("url", url ?: "")
            putExtra("title", title ?: "")
        }

    @JvmStatic
    fun isDebugMode(): Boolean = common.BuildFlags.debugBuild

    @JvmStatic
    fun isUrl(text: String?): Boolean = text != null && android.util.Patterns.WEB_URL.matcher(text).matches()

    /** Whether the version code lies in [minVersion, maxVersion]; a bound of -1 is absent. */
    @JvmStatic
    fun isVersionSupported(versionCode: Int, minVersion: Int, maxVersion: Int): Boolean =
        (minVersion == -1 || versionCode >= minVersion) && (maxVersion == -1 || versionCode <= maxVersion)
}
