/*
 * Queues one file download through the system DownloadManager into the public Downloads folder
 * under the given name, then shows a long toast. The call returns without waiting for the download
 * to finish.
 */
package o

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.widget.Toast

fun startDownload(context: Context, fileName: String, url: String) {
    val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    // Mobile and Wi-Fi, metered and roaming networks are all allowed, and the notification stays
    // visible after the download completes.
    val request = DownloadManager.Request(Uri.parse(url))
        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
        .setAllowedOverMetered(true)
        .setAllowedOverRoaming(true)
        .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        .setTitle(fileName)

    downloadManager.enqueue(request)

    Toast.makeText(context, "Download Started. Please check notification tray for progress...", Toast.LENGTH_LONG).show()
}
