package o

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import com.app.dream11.core.service.PermissionEnum
import com.app.dream11.integration.EventTracker
import com.app.dream11.model.NewEvents
import common.AnalyticsDispatcher
import io.reactivex.Observable
import java.io.File

/** What the PDF viewer model (o.PdfViewerViewModel) downloads, looks up and tracks PDFs through. */
interface DownloadPdfFeature {
    fun requestPermission(): Observable<PermissionEnum>
    fun getDownloadInfo(url: String): PdfDownloadInfo?
    fun getDownloadId(url: String): Long?
    fun getStatus(downloadId: Long): Int
    fun registerDownload(url: String): Long
    fun observeStatus(url: String, downloadId: Long)
    fun hasDownloadId(info: PdfDownloadInfo): Boolean
    fun trackEvent(event: NewEvents)
}

/** A url's PDF: the id of its system download (null when none was registered) and its stored file. */
class PdfDownloadInfo(val url: String, val downloadId: Long?, private val file: File?) {
    fun getFile(): File? = file
}

/**
 * Downloads PDFs through the system download manager into the app's own download folder (no
 * storage permission is needed there); the download id of each url is kept in preferences.
 */
class SystemPdfDownloads(private val context: Context) : DownloadPdfFeature {
    private val manager get() = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    private val ids get() = context.getSharedPreferences("pdf_downloads", Context.MODE_PRIVATE)

    override fun requestPermission(): Observable<PermissionEnum> = Observable.just(PermissionEnum.SUCCESS)

    override fun getDownloadInfo(url: String): PdfDownloadInfo? {
        val id = getDownloadId(url)
        val file = fileOf(url)
        return PdfDownloadInfo(url, id, if (id != null && file.exists() && getStatus(id) == DownloadManager.STATUS_SUCCESSFUL) file else null)
    }

    override fun getDownloadId(url: String): Long? = if (ids.contains(url)) ids.getLong(url, -1) else null

    /** The download's status code, -1 when the download manager has no such download. */
    override fun getStatus(downloadId: Long): Int =
        manager.query(DownloadManager.Query().setFilterById(downloadId))?.use {
            if (it.moveToFirst()) it.getInt(it.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) else -1
        } ?: -1

    override fun registerDownload(url: String): Long {
        val file = fileOf(url)
        file.delete()
        return manager.enqueue(DownloadManager.Request(Uri.parse(url))
            .setMimeType("application/pdf")
            .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, file.name))
    }

    /** Ties the download to its url, so its completion (o.PdfViewerViewModel.checkStatus) is recognised. */
    override fun observeStatus(url: String, downloadId: Long) {
        ids.edit().putLong(url, downloadId).apply()
    }

    override fun hasDownloadId(info: PdfDownloadInfo): Boolean = info.downloadId != null

    override fun trackEvent(event: NewEvents) {
        AnalyticsDispatcher.getDefault().track(event, null, EventTracker.IN_HOUSE)
    }

    private fun fileOf(url: String): File =
        File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "${url.hashCode().toUInt()}.pdf")
}
