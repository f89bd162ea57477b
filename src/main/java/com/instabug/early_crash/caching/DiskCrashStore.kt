/*
 * Persists early crash records as JSON files in a lazily created directory, one file per crash,
 * named by the crash's start time. Every operation runs through the caller's OperationExecutor.
 * getAll, readCrashJson and getMostRecent use execute and return its value, while clear,
 * deleteFile, save and deleteById use executeAsync. Only save creates the directory on disk; the
 * other operations return empty or null, or do nothing, when the directory does not exist.
 */
package com.instabug.early_crash.caching

import com.instabug.early_crash.model.EarlyCrashModel
import com.instabug.early_crash.threading.OperationExecutor
import com.instabug.library.internal.filestore.CreateNewFile
import com.instabug.library.internal.filestore.DeleteFile
import com.instabug.library.internal.filestore.DeleteOldestFilesOnLimit
import com.instabug.library.internal.filestore.FileSelector
import com.instabug.library.internal.filestore.JSONObjectAggregator
import com.instabug.library.internal.filestore.MostRecentFileSelector
import com.instabug.library.internal.filestore.OperationScopeBuilder
import com.instabug.library.internal.filestore.ReadJSONFromFile
import com.instabug.library.internal.filestore.WriteJSONToFile
import com.instabug.library.map.Mapper
import com.instabug.library.util.extenstions.deleteRecursivelyDefensive
import com.instabug.library.util.extenstions.mkdirsDefensive
import com.instabug.library.util.extenstions.takeIfExists
import o.TableLayoutBindingAdapter
import org.json.JSONObject
import java.io.File

internal class DiskCrashStore(
    private val mapper: Mapper<EarlyCrashModel, JSONObject>,
    private val directoryProvider: EarlyCrashDirectory.DirectoryProvider
) : EarlyCrashCache {

    /**
     * Created once from directoryProvider on first use and reused afterwards; it may point to a
     * directory that is not yet on disk.
     */
    private var directory: EarlyCrashDirectory? = null
    private fun ensureDirectory() {
        if (directory == null) directory = directoryProvider.create()
    }

    /**
     * Null while the directory has not been made on disk, which turns reads into empty results and
     * deletes into no-ops.
     */
    private val existingDirectory
        get() = run {
            ensureDirectory()
            directory?.takeIfExists()
        }

    private fun createFileSelector(id: String) = FileSelector<EarlyCrashDirectory> {
        // makes sure the directory is initialized before it's being used
        ensureDirectory()
        // Existence is checked when the selector runs, not when it is built, so a directory
        // removed in between yields a null file.
        directory?.takeIfExists()?.getFile(id)
    }

    override fun getAll(execMode: OperationExecutor) = execMode.execute {
        // Each listed file is mapped through TableLayoutBindingAdapter.`$values`; a missing
        // directory or a null listing gives an empty list.
        existingDirectory?.listFiles()?.map { TableLayoutBindingAdapter.`$values`(it) } ?: emptyList()
    }

    override fun clear(execMode: OperationExecutor) = execMode.executeAsync {
        existingDirectory?.deleteRecursivelyDefensive()
    }

    override fun deleteFile(id: String, execMode: OperationExecutor) = execMode.executeAsync {
        existingDirectory?.let { DeleteFile(createFileSelector(id)).invoke(it) }
    }

    override fun save(crash: EarlyCrashModel, execMode: OperationExecutor) = execMode.executeAsync {
        ensureDirectory()
        val directory = directory ?: return@executeAsync null
        // Making the directory here lets the create and write steps below succeed on the very
        // first save.
        if (!directory.exists()) directory.mkdirsDefensive()

        // The start time becomes the file id, so a crash with startedAt 42 is stored under id
        // "42", the value later passed to readCrashJson or deleteFile.
        val fileSelector = createFileSelector(crash.startedAt.toString())
        // The file is created first and the mapped JSON is written to it second, both run against
        // the directory by one scope.
        OperationScopeBuilder(CreateNewFile(fileSelector))
            .continueWith(WriteJSONToFile(fileSelector, mapper.map(crash)))
            .buildAndExecute(directory)
    }

    override fun readCrashJson(id: String, execMode: OperationExecutor): JSONObject? =
        execMode.execute {
            val dir = existingDirectory ?: return@execute null
            ReadJSONFromFile(
                createFileSelector(id),
                JSONObjectAggregator()
            )(dir)
        }

    override fun getMostRecent(execMode: OperationExecutor): Pair<String, JSONObject>? =
        execMode.execute {
            val dir = existingDirectory ?: return@execute null
            // An empty directory returns null before any read is attempted.
            val file = MostRecentFileSelector<EarlyCrashDirectory>().invoke(dir)
                ?: return@execute null

            // Wraps the already chosen file so the read does not select again; a null read ends
            // the call with null rather than a pair without JSON.
            val json = ReadJSONFromFile(
                FileSelector<EarlyCrashDirectory> { file },
                JSONObjectAggregator()
            )(dir) ?: return@execute null

            TableLayoutBindingAdapter.`$values`(file) to json
        }

    // keeps at most the given number of files, deleting the oldest ones
    override fun deleteById(
        id: Int,
        execMode: OperationExecutor
    ) = execMode.executeAsync {
        // The id argument is passed as the file limit; nothing runs when the directory is absent.
        existingDirectory?.let { DeleteOldestFilesOnLimit<EarlyCrashDirectory>(id).invoke(it) }
    }

}
