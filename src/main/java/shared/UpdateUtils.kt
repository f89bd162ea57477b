package shared

import com.app.dream11.model.AppInit
import java.io.Serializable

/** Reads the app-init update rules and builds the AppUpdate route's params. */
object UpdateUtils {
    @JvmStatic
    fun isForceUpdate(model: AppInit.VersionUpdateModel?): Boolean = model?.isForceUpdate ?: false

    @JvmStatic
    fun isRolloutEnabled(model: AppInit.VersionUpdateModel?): Boolean = model?.isRolloutEnabled ?: false

    @JvmStatic
    fun buildUpdateParams(
        title: String?,
        description: String?,
        imageUrl: String?,
        updateUrl: String?,
        source: String,
        isSkippable: Boolean,
    ): Map<String, Serializable> {
        val params = HashMap<String, Serializable>()
        params["title"] = title ?: ""
        params["description"] = description ?: ""
        params["imageUrl"] = imageUrl ?: ""
        params["updateUrl"] = updateUrl ?: ""
        params["source"] = source
        params["isSkippable"] = isSkippable
        return params
    }
}
