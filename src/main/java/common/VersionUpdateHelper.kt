/*
 * Static helpers for app version updates, marked JvmStatic so Java can call them. They ask the
 * application's version config whether an update is forced or optional, build a Serializable
 * payload map, and convert a VersionUpdateModel into a React Native WritableNativeMap. A single
 * lazily created AppUrlResolver is shared by every call.
 */
package common

import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.VersionUpdateModel
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableNativeMap
import java.io.Serializable

object VersionUpdateHelper {

    /**
     * Built on the first appUrlResolver() call and reused after that; Kotlin's default lazy
     * initialiser is synchronized.
     */
    private val appUrlResolverHolder: Lazy<AppUrlResolver> = lazy { AppUrlResolver() }

    @JvmStatic
    fun appUrlResolver(): AppUrlResolver {
        return appUrlResolverHolder.value
    }

    @JvmStatic
    fun isForceUpdate(model: VersionUpdateModel): Boolean {
        return DreamApplication.config().dataProvider().versionConfig().isForceUpdateRequired(model)
    }

    @JvmStatic
    fun isOptionalUpdate(model: VersionUpdateModel): Boolean {
        return DreamApplication.config().dataProvider().versionConfig().isOptionalUpdateAvailable(model)
    }

    @JvmStatic
    fun buildPayload(title: String?, message: String?, imageUrl: String?, appUrl: String?, source: String?, dismissible: Boolean): Map<String, Serializable> {
        // Null strings become empty strings, so every key is always present; dismissible is stored
        // as a boxed Boolean, which is Serializable.
        val payload = mutableMapOf<String, Serializable>()
        payload["title"] = title ?: ""
        payload["message"] = message ?: ""
        payload["imageUrl"] = imageUrl ?: ""
        payload["appUrl"] = appUrl ?: ""
        payload["source"] = source ?: ""
        payload["dismissible"] = dismissible
        return payload
    }

    @JvmStatic
    fun VersionUpdateModel.toWritableMap(): WritableNativeMap {
        val map = WritableNativeMap()
        // The URL goes through the resolver together with the model, so the map can hold a
        // different value from the raw appUrl field.
        map.putString("appUrl", appUrlResolver().resolveAppUrl(this, appUrl))
        map.putString("imageUrl", imageUrl)
        map.putString("upgradeMessageTitle", upgradeMessageTitle)
        map.putString("upgradeDescription", upgradeDescription)
        map.putInt("minimumSupportedVersion", minimumSupportedVersion)
        map.putInt("recommendedVersion", recommendedVersion)
        map.putInt("latestVersion", latestVersion)
        // Copying the property to a local lets the null check smart-cast it; the "Percentage" key
        // is left out when the value is null.
        val percentage = this.percentage
        if (percentage != null)
            map.putInt("Percentage", percentage)
        map.putArray("newFeatureList", Arguments.fromList(newFeatureList))
        // The flag is isVersionOverridenForForceUpdate applied to the override config from
        // AppSettings.
        map.putBoolean("overrideVersionConfig", isVersionOverridenForForceUpdate(AppSettings.getInstance().versionSettings().overrideConfig()))
        return map
    }

}
