/*
 * Downloads artifacts of type so, dex or zip through the given download facade, records them as
 * JSON in shared preferences, and then loads them into the running process. install resets the
 * counters. It counts an artifact as done at once when it is recorded as downloaded; otherwise it
 * starts a download whose listener feeds onDownloadStateChanged. When the last item settles,
 * installPending loads every downloaded artifact, with roots before those that have a dependency.
 * Native libraries are added to the app class loader's native search path by reflection and loaded
 * with System.load, DEX files are chained into a DexClassLoader, and zips are unpacked and scanned
 * for both. The sets and counters are plain fields shared by all these steps, and only loadDex
 * takes the lock.
 */
package artifacts

import android.content.Context
import com.app.dream11.dream11.ArtifactMetaData
import com.app.dream11.dream11.ArtifactMetaDataImpl
import com.app.dream11.dream11.ArtifactType
import com.garmeza.feature.downloader.DownloadState
import com.garmeza.feature.downloader.FileType
import o.DownloadStateListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dalvik.system.BaseDexClassLoader
import dalvik.system.DexClassLoader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.lang.reflect.Constructor
import java.net.URL
import java.util.Objects
import java.util.concurrent.locks.ReentrantLock
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import kotlin.concurrent.withLock

/**
 * baseUrl is handed unchanged to each DownloadRequest and is parsed once in init, only to check
 * its form.
 */
class ArtifactManager(
    private val context: Context,
    private val downloadAPI: Facade,
    private val baseUrl: String
) {

    /**
     * Holds the JSON list of artifact records under installed_artifacts_so; ArtifactStore also
     * loads and saves its own state through this same object.
     */
    private val prefs = context.getSharedPreferences("ArtifactsPrefs", Context.MODE_PRIVATE)
    private val gson = Gson()
    private val lock = ReentrantLock()

    /**
     * Volatile so that a loader built under the lock in loadDex is seen by other threads; each new
     * loader uses the previous one as its parent.
     */
    @Volatile
    private var dexClassLoader: DexClassLoader? = null

    /**
     * Keys are artifactName, a colon and artifactType's string form; these sets let lookups skip
     * parsing the stored JSON.
     */
    private val installedArtifacts = mutableSetOf<String>()
    private val downloadedArtifacts = mutableSetOf<String>()

    /**
     * Maps an artifact name to the name of the artifact it depends on; it is replaced on every
     * install call and read by installPending.
     */
    private var dependencies: Map<String, String> = emptyMap()

    /**
     * totalCount counts down the items of the current batch that are still unsettled, while
     * completedCount and failureCount count the outcomes up.
     */
    private var totalCount = 0
    private var completedCount = 0
    private var failureCount = 0
    private var lastFailure: Throwable? = null

    /**
     * Number of installs from installPending not yet settled; installFailure keeps the latest
     * install error so that the last install to settle can report it.
     */
    private var pendingInstalls = 0
    private var installFailure: Throwable? = null

    /**
     * Any failure here is reported and swallowed, so construction does not throw and keeps
     * whatever state was read before the error.
     */
    init {
        try {
            val installedList = loadInstalledList()
            ArtifactStore.loadState(prefs)

            installedList.forEach { artifact ->
                if (artifact.isInstalled) {
                    installedArtifacts.add("${artifact.artifactName}:${artifact.artifactType}")
                }
                if (artifact.isDownloaded) {
                    downloadedArtifacts.add("${artifact.artifactName}:${artifact.artifactType}")
                }
            }

            // Built only to validate baseUrl: a malformed URL throws here and is reported by the
            // catch below.
            URL(baseUrl)
            val extensionDir = File(artifactsDir())
            if (!extensionDir.exists()) extensionDir.mkdirs()

        } catch (e: Throwable) {
            e.printStackTrace()
            ErrorReporter.report(e)
        }
    }

    private fun artifactsDir(): String {
        return context.filesDir.absolutePath + "/"
    }

    /**
     * artifactInfo.size sets how many onItemDone or onItemFailed calls must arrive before the
     * batch ends; an empty list leaves totalCount at 0 and no callback fires. Example: three
     * artifacts with one already downloaded give one immediate onItemDone (totalCount 3 to 2) and
     * two downloads.
     */
    fun install(
        artifactInfo: List<ArtifactMetaData>,
        dependencies: Map<String, String>,
        successCallback: (String) -> Unit,
        failureCallback: (Throwable) -> Unit
    ) {
        totalCount = artifactInfo.size
        completedCount = 0
        failureCount = 0

        this.dependencies = dependencies

        artifactInfo.forEach { artifact ->
            if (isAlreadyDownloaded(artifact.artifactName, artifact.artifactType)) {
                onItemDone(successCallback, failureCallback)
            } else {
                startDownload(artifact, successCallback, failureCallback)
            }
        }
    }

    private fun startDownload(
        artifact: ArtifactMetaData,
        onSuccess: (String) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        // The file is saved under storagePath as artifactName, a dot and the type's string form;
        // fileTypeOf throws for any type other than so, dex or zip, and that exception escapes
        // install.
        val request = DownloadRequest(
            context = context,
            baseUrl = getBaseUrl(),
            destination = artifact.storagePath,
            fileName = artifact.artifactName + "." + artifact.artifactType,
            fileType = fileTypeOf(artifact.artifactType),
            isMandatoryDownload = true,
            loadingMessage = "Downloading ${artifact.artifactName}",
        )

        // use DownloadApi to download
        downloadAPI.invoke(
            request,
            object : DownloadStateListener {
                override fun onStateChanged(
                    state: DownloadState,
                    message: String?
                ) {
                    // Runs for every reported state, not only the ones that settle the item.
                    request.markFinished()
                    onDownloadStateChanged(
                        artifactState = state,
                        data = artifact,
                        s = message,
                        onSuccess = onSuccess,
                        onFailure = onFailure
                    )
                }
            }
        )
    }

    private fun getBaseUrl(): String {
        return baseUrl
    }

    /**
     * Matches on the enum constant's name in lower case.
     */
    private fun fileTypeOf(type: ArtifactType): FileType {
        return when (type.name.lowercase()) {
            "so" -> FileType.SO
            "dex" -> FileType.DEX
            "zip" -> FileType.ZIP
            else -> throw IllegalArgumentException("Unsupported artifact type")
        }
    }

    private fun onDownloadStateChanged(
        artifactState: DownloadState,
        data: ArtifactMetaData,
        s: String?,
        onSuccess: (String) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        // Only COMPLETE and ERROR settle an item; any other state leaves the counters untouched,
        // so a download that reaches neither keeps the batch open.
        when (artifactState) {
            DownloadState.COMPLETE -> {
                // The record is marked and persisted as downloaded before anything is loaded, so a
                // later install call counts it as done without downloading it again.
                data.isDownloaded = true
                downloadedArtifacts.add("${data.artifactName}:${data.artifactType}")
                persistInstalled(data)

                // Example: storagePath libs, name core and a type whose string form is so give
                // libs/core.so, which becomes filesDir/libs/core.so in fileFullPath.
                val rawFileName = "${data.storagePath}/${data.artifactName}.${data.artifactType}"
                val extractionDir = "${artifactsDir()}/${data.storagePath}"
                val fileFullPath = "${artifactsDir()}$rawFileName"

                // ArtifactStore receives the stored JSON, or the literal EMPTY_SHARED_PREF when
                // nothing is stored, together with the app's native library directory.
                val previousArtifactsList =
                    prefs.getString("installed_artifacts_so", null) ?: "EMPTY_SHARED_PREF"
                ArtifactStore.recordInstall(
                    appLibDir = context.applicationInfo.nativeLibraryDir,
                    stateJson = previousArtifactsList,
                    fileFullPath = fileFullPath,
                    extractionDir = extractionDir
                )

                onItemDone(onSuccess, onFailure)
            }

            DownloadState.ERROR -> {
                onItemFailed(onFailure, Throwable("Error downloading ${data.artifactName}: $s"))
            }

            else -> {}
        }
    }

    /**
     * The install phase runs only when the last item settles and none failed; otherwise the last
     * download error is reported. Example: two items, one fails and then one completes: totalCount
     * goes 2, 1, 0 with failureCount 1, so lastFailure goes to onFailure.
     */
    private fun onItemDone(onSuccess: (String) -> Unit, onFailure: (Throwable) -> Unit) {
        completedCount++
        totalCount--
        if (totalCount == 0 && failureCount == 0) {
            installPending(onSuccess, onFailure)
        } else if (totalCount == 0) {
            lastFailure?.let(onFailure)
        }
    }

    /**
     * When this is the last item, the error is reported here directly, so onItemDone's failure
     * branch runs only when a success settles last.
     */
    private fun onItemFailed(onFailure: (Throwable) -> Unit, e: Throwable) {
        failureCount++
        totalCount--
        lastFailure = e
        if (totalCount == 0) {
            onFailure(e)
        }
    }

    // Artifacts without a dependency are installed first; the others only if their dependency is installed
    private fun installPending(onSuccess: (String) -> Unit, onFailure: (Throwable) -> Unit) {
        // Reads the stored list rather than the batch, so artifacts downloaded in earlier batches
        // are loaded again as well.
        val toInstall = loadInstalledList().filter { it.isDownloaded }
        val rootDeps = toInstall.filter { dependencies[it.artifactName] == null }
        val deps = toInstall.filter { dependencies[it.artifactName] != null }

        // Set before any install runs, because installs settle synchronously and count it down as
        // they go.
        pendingInstalls = rootDeps.size + deps.size
        installFailure = null

        // Roots run first so that their records are already marked installed when the dependents
        // are checked below.
        rootDeps.forEach { installArtifact(it, onSuccess, onFailure) }
        deps.forEach {
            val depName = dependencies[it.artifactName]
            // A dependency counts only if it has the same artifact type as the dependent.
            if (depName != null && isAlreadyInstalled(depName, it.artifactType)) {
                installArtifact(it, onSuccess, onFailure)
            } else {
                onInstallFailed(onFailure, Throwable("Dependency $depName not installed for ${it.artifactName}"))
            }
        }
    }

    private fun installArtifact(
        data: ArtifactMetaData,
        onSuccess: (String) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        try {

            val filePath =
                "${artifactsDir()}${data.storagePath}/${data.artifactName}.${data.artifactType}"

            Objects.toString(data.artifactType)

            when (data.artifactType) {
                ArtifactType.SO -> {
                    val soPath = "${data.storagePath}"
                    loadNativeLibrary(data)
                }

                ArtifactType.DEX -> loadDex(data, filePath)

                ArtifactType.ZIP -> unpackZip(data, filePath)
            }

            // Reached only when loading did not throw; the record is then persisted and
            // ArtifactStore's state saved.
            data.isInstalled = true
            installedArtifacts.add("${data.artifactName}:${data.artifactType}")
            persistInstalled(data)
            ArtifactStore.saveState(prefs)
            val earlierFailure = installFailure
            // If this is the last pending install and an earlier one failed, the batch ends with
            // that earlier error. Example: the first of two installs fails (pending 2 to 1), then
            // the second succeeds with pending at 1, so the first error is reported.
            if (pendingInstalls == 1 && earlierFailure != null) onInstallFailed(onFailure, earlierFailure) else onInstallDone(onSuccess)
        } catch (e: Throwable) {
            onInstallFailed(onFailure, e)
        }
    }

    private fun onInstallDone(onSuccess: (String) -> Unit) {
        pendingInstalls--
        if (pendingInstalls == 0) {
            onSuccess("All artifacts successfully installed.")
        }
    }

    /**
     * The error is stored before counting down, so a successful install that settles later can
     * still report it.
     */
    private fun onInstallFailed(onFailure: (Throwable) -> Unit, e: Throwable) {
        installFailure = e
        pendingInstalls--
        if (pendingInstalls == 0) {
            onFailure(e)
        }
    }

    /**
     * Checks the in-memory set first and falls back to parsing the stored list; a match found in
     * storage is not added to the set.
     */
    private fun isAlreadyInstalled(
        artifactName: String,
        artifactType: ArtifactType
    ): Boolean {
        if (installedArtifacts.contains("$artifactName:$artifactType")) {
            return true
        }

        if (loadInstalledList().any {
                it.artifactName == artifactName
                        && it.artifactType == artifactType && it.isInstalled
            }
        ) {
            return true
        }

        return false
    }

    /**
     * The same lookup as isAlreadyInstalled, but on the downloaded flag.
     */
    private fun isAlreadyDownloaded(
        artifactName: String,
        artifactType: ArtifactType
    ): Boolean {
        if (downloadedArtifacts.contains("$artifactName:$artifactType")) {
            return true
        }

        if (loadInstalledList().any {
                it.artifactName == artifactName
                        && it.artifactType == artifactType && it.isDownloaded
            }
        ) {
            return true
        }

        return false
    }

    /**
     * Acts only if the installed_artifacts key exists, and matches names of entries directly under
     * filesDir by substring, so one name can match several files.
     */
    fun uninstall(artifactName: String) {
        if (!prefs.contains("installed_artifacts")) return
        val dir = File(artifactsDir())
        dir.listFiles()?.forEach { file ->
            if (file.name.contains(artifactName)) {
                file.delete()
                prefs.edit().remove("installed_artifacts").apply()
                ArtifactStore.removeArtifact(artifactsDir(), artifactName)
            }
        }
    }

    /**
     * Unpacks into storagePath under filesDir, then loads what that directory's top level holds.
     */
    private fun unpackZip(data: ArtifactMetaData, zipFilePath: String) {
        val targetDir = "${artifactsDir()}/${data.storagePath}"

        unzip(zipFilePath, targetDir)
        scanDirectory(data, targetDir)
    }

    /**
     * Scans a directory to find and load SO or DEX files
     */
    private fun scanDirectory(data: ArtifactMetaData, directoryPath: String) {
        // Only the top level is scanned; files in subfolders of the unpacked zip are not loaded.
        // For each .so file, the whole directory is added to the native search path before
        // System.load.
        val dir = File(directoryPath)
        val files = dir.listFiles()
        if (files != null) {
            for (file in files) {
                if (file.name.endsWith(".so")) {
                    addNativePath(classLoader = context.applicationContext.classLoader, nativeLibraryDir = directoryPath)
                    System.load(file.absolutePath)
                } else if (file.name.endsWith(".dex")) {
                    loadDex(data, file.absolutePath)
                }
            }
        }
    }

    /**
     * Unzips a ZIP file to the target directory
     */
    private fun unzip(zipFilePath: String, targetDirectory: String) {
        try {
            ZipInputStream(FileInputStream(zipFilePath)).use { zis ->
                val buffer = ByteArray(1024)
                var zipEntry: ZipEntry?

                while (zis.nextEntry.also { zipEntry = it } != null) {
                    // Entry names come from the archive and may contain .. segments, hence the
                    // canonical-path check that follows.
                    val filePath = File(targetDirectory, zipEntry!!.name)
                    // Skip entries that would be written outside the target directory
                    if (!filePath.canonicalPath.startsWith(File(targetDirectory).canonicalPath + File.separator)) continue
                    if (zipEntry!!.isDirectory) {
                        filePath.mkdirs()
                        continue
                    }
                    // Parent folders are created because a file entry may arrive without its own
                    // directory entry.
                    File(filePath.parent).mkdirs()
                    FileOutputStream(filePath).use { fos ->
                        var length: Int
                        // read returns -1 at the end of the current entry, after which nextEntry
                        // moves to the next one.
                        while (zis.read(buffer).also { length = it } > 0) {
                            fos.write(buffer, 0, length)
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            // Reported and rethrown so that installArtifact's catch settles the install as failed.
            ErrorReporter.report(e)
            throw e
        }
    }

    /**
     * Adds the artifact's folder to the class loader's native path elements, then loads the file
     * by its absolute path; errors are reported and rethrown.
     */
    private fun loadNativeLibrary(data: ArtifactMetaData) {
        try {
            val soFilePath =
                "${data.storagePath}/${data.artifactName}.${data.artifactType}"

            val extractionDir = "${artifactsDir()}/${data.storagePath}"
            val outputFullPath = "${artifactsDir()}$soFilePath"

            val classLoader = context.applicationContext.classLoader

            addNativePath(classLoader = classLoader, nativeLibraryDir = extractionDir)
            System.load(outputFullPath)
        } catch (e: Throwable) {
            ErrorReporter.report(e)
            throw e
        }
    }

    /**
     * dexDirectory is the full path of the DEX file and becomes the dex path, while storagePath is
     * passed as the library search path. The lock keeps two loads from reading the same parent,
     * which would drop one of the loaders.
     */
    private fun loadDex(data: ArtifactMetaData, dexDirectory: String) {
        val dexFilePath = "${data.storagePath}"
        lock.withLock {
            // getDir creates the app-private outdex folder if needed; optimized output is written
            // there.
            val optimizedDirectory = context.getDir("outdex", Context.MODE_PRIVATE)
                .absolutePath
            // Each DEX gets its own loader over the one before, so every installed DEX stays loaded.
            dexClassLoader = DexClassLoader(
                dexDirectory,
                optimizedDirectory,
                dexFilePath,
                dexClassLoader ?: context.classLoader
            )
        }
    }

    @Suppress("DiscouragedPrivateApi")
    private fun addNativePath(classLoader: ClassLoader, nativeLibraryDir: String) {
        try {
            // Access the pathList field of BaseDexClassLoader
            val pathListField = BaseDexClassLoader::class.java.getDeclaredField("pathList")
            pathListField.isAccessible = true
            val pathList = pathListField.get(classLoader)

            // Access the nativeLibraryPathElements field of DexPathList
            val nativePathsField =
                pathList.javaClass.getDeclaredField("nativeLibraryPathElements")
            nativePathsField.isAccessible = true
            val currentNativePaths = nativePathsField.get(pathList)

            val currentArray =
                currentNativePaths as Array<*>

            // The element type is read from the live array, and its constructor taking a single
            // File is used to build the new element.
            val arrayComponentType = currentArray.javaClass.componentType
            val constructor: Constructor<*>? = arrayComponentType
                ?.getDeclaredConstructor(File::class.java)
            constructor?.isAccessible = true

            val nativePathElement = constructor?.newInstance(File(nativeLibraryDir))
            // Arrays cannot grow, so a copy one slot longer is made: a loader with 2 elements gets
            // a 3-element array with the new folder at index 2, after the existing ones.
            val newArray =
                java.lang.reflect.Array.newInstance(
                    arrayComponentType,
                    currentArray.size + 1
                ) as Array<*>

            System.arraycopy(currentArray, 0, newArray, 0, currentArray.size)

            java.lang.reflect.Array.set(newArray, currentArray.size, nativePathElement)

            nativePathsField.set(pathList, newArray)

            // ArtifactStore receives both the new and the old array.
            ArtifactStore.patchPaths(context, newArray, currentArray)
        } catch (e: Throwable) {
            ErrorReporter.report(e)
        }
    }

    /**
     * Any record with the same name and type is replaced, so the stored list keeps at most one
     * entry per pair; only ArtifactMetaDataImpl instances can be stored, and any other
     * implementation throws.
     */
    private fun persistInstalled(data: ArtifactMetaData) {
        val existing = loadInstalledList().toMutableList()
        existing.removeAll {
            it.artifactName == data.artifactName && it.artifactType == data.artifactType
        }
        existing.add(
            data as? ArtifactMetaDataImpl
                ?: throw IllegalArgumentException("Expected artifact to be of type ArtifactMetaDataImpl")
        )
        val text = gson.toJson(existing)
        prefs.edit().putString("installed_artifacts_so", text).apply()
    }

    /**
     * Parses the whole stored JSON on every call; a missing key and a parse error both give an
     * empty list.
     */
    private fun loadInstalledList(): List<ArtifactMetaDataImpl> {
        try {
            val json = prefs.getString("installed_artifacts_so", null)
                ?: return emptyList()

            return gson.fromJson(
                json,
                ArtifactListType().type
            )
        } catch (e: Throwable) {
            e.printStackTrace()
            ErrorReporter.report(e)
            return emptyList()
        }
    }

    /**
     * Subclassing TypeToken keeps the generic element type at runtime, so Gson builds
     * ArtifactMetaDataImpl items.
     */
    private class ArtifactListType : TypeToken<List<ArtifactMetaDataImpl>>()
}
