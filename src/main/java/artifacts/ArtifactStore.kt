package artifacts

import android.content.Context
import android.content.SharedPreferences
import common.MlEdgeUtils

/**
 * The artifact manager's reports, under the names it calls: each member is one of the first commit's
 * `common.MlEdgeUtils` events (installed artifacts at start and after an install, the SO load paths,
 * an SO deletion, the native library elements added to the class loader).
 */
object ArtifactStore {
    @JvmStatic
    fun loadState(prefs: SharedPreferences) = MlEdgeUtils.trackInstalledArtifacts(prefs)

    @JvmStatic
    fun saveState(prefs: SharedPreferences) = MlEdgeUtils.trackInstalledArtifactsState(prefs)

    /** stateJson is the installed list before this file; the file is downloaded to fileFullPath and loads from extractionDir. */
    @JvmStatic
    fun recordInstall(appLibDir: String, stateJson: String, fileFullPath: String, extractionDir: String) =
        MlEdgeUtils.trackSoLoadPaths(appLibDir, stateJson, extractionDir, fileFullPath)

    @JvmStatic
    fun removeArtifact(dir: String, artifactName: String) = MlEdgeUtils.trackSoDeletion(dir, artifactName)

    @JvmStatic
    fun patchPaths(context: Context, newArray: Array<*>, currentArray: Array<*>) =
        MlEdgeUtils.trackNativeLibraryElements(context, newArray, currentArray)
}
