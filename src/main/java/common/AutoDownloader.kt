package common

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import com.garmeza.feature.downloader.FileType

/** Downloads files with the system's download manager, into the app's downloads folder. */
class AutoDownloader private constructor(private val context: Context) {
    /** Enqueues the download; its id. */
    fun download(url: String, mimeCategory: String, fileName: String, type: FileType, title: String): Long {
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(title)
            .setDescription("$mimeCategory ${type.name}")
            .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName)
        return (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context): AutoDownloader = AutoDownloader(context.applicationContext ?: context)
    }
}
