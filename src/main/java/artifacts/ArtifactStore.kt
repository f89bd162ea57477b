package artifacts

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONObject

/**
 * What the artifact manager has installed: each installed file and the folder it was extracted
 * to, and the native library folders added to the class loader. Kept in the artifacts' preferences.
 */
object ArtifactStore {
    private const val KEY = "artifact_store_state"
    private val installs = LinkedHashMap<String, String>()
    private val nativePaths = ArrayList<String>()

    @JvmStatic
    @Synchronized
    fun loadState(prefs: SharedPreferences) {
        installs.clear()
        nativePaths.clear()
        val state = JSONObject(prefs.getString(KEY, null) ?: return)
        val files = state.optJSONObject("installs") ?: JSONObject()
        files.keys().forEach { installs[it] = files.getString(it) }
        val paths = state.optJSONArray("nativePaths")
        for (i in 0 until (paths?.length() ?: 0)) nativePaths.add(paths!!.getString(i))
    }

    @JvmStatic
    @Synchronized
    fun saveState(prefs: SharedPreferences) {
        val state = JSONObject()
            .put("installs", JSONObject(installs as Map<*, *>))
            .put("nativePaths", org.json.JSONArray(nativePaths))
        prefs.edit().putString(KEY, state.toString()).apply()
    }

    /** Records a downloaded file and where it is extracted; stateJson is the installed list before it. */
    @JvmStatic
    @Synchronized
    fun recordInstall(appLibDir: String?, stateJson: String, fileFullPath: String, extractionDir: String) {
        installs[fileFullPath] = extractionDir
    }

    /** Forgets the files of an artifact that was removed from dir. */
    @JvmStatic
    @Synchronized
    fun removeArtifact(dir: String, artifactName: String) {
        installs.keys.removeAll { it.startsWith(dir) && it.contains(artifactName) }
    }

    /** Records the native library folders that were added to the class loader's path. */
    @JvmStatic
    @Synchronized
    fun patchPaths(context: Context, newArray: Array<*>, currentArray: Array<*>) {
        for (i in currentArray.size until newArray.size) nativePaths.add(newArray[i].toString())
    }
}
