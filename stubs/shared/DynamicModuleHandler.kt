package shared

import android.content.Context
import com.app.dream11.dream11.ArtifactMetaData

/**
 * Stands in for the ML edge SDK's dynamic module handler (not served), which downloads the native
 * artifacts (.so files) from baseUrl and installs them. The artifact server can't be had here: a
 * download ends in onError.
 */
class DynamicModuleHandler(
    private val context: Context,
    downloadApi: ArtifactDownloadApi,
    private val baseUrl: String
) {
    private val libraries = ArrayList<String>()

    fun registerLibrary(name: String) {
        libraries.add(name)
    }

    fun downloadArtifacts(
        artifacts: List<ArtifactMetaData>,
        headers: Map<String, String>,
        onSuccess: (String) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        onError(IllegalStateException("No artifact can be downloaded from $baseUrl here"))
    }
}
