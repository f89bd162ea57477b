package o

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import com.garmeza.feature.downloader.FileType
import java.io.File

/** Where downloads are written (under the app's files dir), and what is done with a finished one. */
object PathResolver {
    @JvmStatic
    fun baseDir(context: Context): File = context.filesDir

    @JvmStatic
    fun folder(folderName: String, context: Context): File = File(baseDir(context), folderName)

    @JvmStatic
    fun file(folderName: String, fileName: String, context: Context): File = File(folder(folderName, context), fileName)

    /** An app update (INSTALL) is handed to the package installer as a content URI it may read; other files stay where they are. */
    @JvmStatic
    fun onDownloadComplete(context: Context, folderName: String, fileName: String, fileType: FileType) {
        if (fileType != FileType.INSTALL) return
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(FileProvider.getUriForFile(context, "com.app.dream11Pro.provider", file(folderName, fileName, context)), "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
    }
}
