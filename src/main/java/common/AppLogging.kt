package common

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.util.Log

/** Whether this is a debug build (BuildConfig.DEBUG). */
val isDebugBuild: Boolean
    get() = BuildConfig.DEBUG

fun logDebug(message: String) {
    Log.d("D11", message)
}


/** Debug builds: the APK at url is downloaded to the public downloads folder under fileName. */
fun downloadDebugApk(activity: Activity, fileName: String, url: String) {
    val request = DownloadManager.Request(Uri.parse(url))
        .setTitle(fileName)
        .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
    (activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
}
