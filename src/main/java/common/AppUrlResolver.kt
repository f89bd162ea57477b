package common

import com.app.dream11.model.VersionUpdateModel

/** The address the app update is downloaded from: the model's own app URL, else the one given. */
class AppUrlResolver {
    fun resolveAppUrl(model: VersionUpdateModel, appUrl: String?): String =
        model.appUrl?.takeIf { it.isNotEmpty() } ?: appUrl ?: ""
}
