package shared

import android.content.Context
import artifacts.ArtifactManager
import com.app.dream11.dream11.ArtifactMetaData

/**
 * Stands in for the ML edge SDK's dynamic module handler (not served): hands the artifacts to the
 * program's `artifacts.ArtifactManager`, which downloads them from baseUrl through the download API
 * and installs (loads) them.
 */
class DynamicModuleHandler(
    context: Context,
    downloadApi: ArtifactDownloadApi,
    baseUrl: String
) {
    private val artifactManager = ArtifactManager(context, downloadApi, baseUrl)
    private val libraries = ArrayList<String>()

    fun registerLibrary(name: String) {
        libraries.add(name)
    }

    fun downloadArtifacts(
        artifacts: List<ArtifactMetaData>,
        dependencies: Map<String, String>,
        onSuccess: (String) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        artifactManager.install(artifacts, dependencies, onSuccess, onError)
    }
}
