package o

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import androidx.core.content.FileProvider
import com.app.dream11.R
import com.app.dream11.integration.EventTracker
import com.app.dream11.model.NewEvents
import com.app.dream11.pdfviewer.PDFStatus
import common.AnalyticsDispatcher
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/**
 * The PDF viewer's presenter: a PDF is downloaded from its url into the app's cache (the share
 * provider's folder), its status is posted on [downloadStatus], and a stored PDF is given back by
 * [getPdf]/[fetchPdf].
 */
class PdfViewerPresenter(private val context: Context) : FlowViewModel<PdfViewerState>() {
  private val client = OkHttpClient()
  private val statusSubject = PublishSubject.create<PDFStatus>()
  private val downloadIds = HashMap<String, Long>()
  private var downloading = false

  override fun initializeVM(): PdfViewerState = PdfViewerState()

  /** Whether the device is online (checked once per call). */
  fun networkState(): Observable<Boolean> = Observable.fromCallable {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    manager?.activeNetworkInfo?.isConnected == true
  }

  fun downloadStatus(): Observable<PDFStatus>? = statusSubject

  /** The stored PDF of this url; its file is null when nothing is stored yet. */
  fun getPdf(url: String): DownloadedPdf? {
    val file = fileOf(url)
    return DownloadedPdf(url, if (file.exists()) file else null)
  }

  /** Like getPdf, posting the loading error when nothing is stored. */
  fun fetchPdf(url: String): DownloadedPdf? {
    val pdf = getPdf(url)
    if (pdf?.file == null) {
      postError(context.getString(R.string.error_pdf_loading))
    }
    return pdf
  }

  /** Downloads the url's PDF; a download already running is not started again. */
  fun download(url: String) {
    if (url.isEmpty() || downloading) return
    downloading = true
    statusSubject.onNext(PDFStatus.DOWNLOAD_IN_PROGRESS)
    subscribe(Observable.fromCallable { fetch(url) },
        { statusSubject.onNext(PDFStatus.DOWNLOAD_SUCCESS) },
        { downloading = false; statusSubject.onNext(PDFStatus.DOWNLOAD_FAILED) },
        { })
  }

  /** Keeps the id a system download reported for this url. */
  fun saveProgress(url: String, downloadId: Long) {
    downloadIds[url] = downloadId
  }

  /** The download is over (rendered or not): a later download may start. */
  fun resetDownload(pdfKey: String?) {
    downloading = false
  }

  fun showError(error: String) {
    postError(error)
  }

  /** The first commit's PDF viewer model (o.PdfViewerViewModel.trackInteraction) names this event. */
  fun trackAction(action: String) {
    AnalyticsDispatcher.getDefault().track(
        NewEvents("PDFViewInteracted").addProperty("selection", action), null, EventTracker.IN_HOUSE)
  }

  /** Shares the stored PDF through the app's file provider, or its url when none is stored. */
  fun share(url: String) {
    val file = getPdf(url)?.file
    val intent = Intent(Intent.ACTION_SEND)
    if (file != null) {
      intent.type = "application/pdf"
      intent.putExtra(Intent.EXTRA_STREAM,
          FileProvider.getUriForFile(context, context.packageName + ".provider", file))
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    } else {
      intent.type = "text/plain"
      intent.putExtra(Intent.EXTRA_TEXT, url)
    }
    context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
  }

  private fun fileOf(url: String): File =
      File(File(context.externalCacheDir ?: context.cacheDir, "pdf"), "${url.hashCode().toUInt()}.pdf")

  private fun fetch(url: String): File {
    val file = fileOf(url)
    client.newCall(Request.Builder().url(url).build()).execute().use { response ->
      if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
      file.parentFile?.mkdirs()
      val part = File(file.path + ".part")
      part.outputStream().use { out -> response.body!!.byteStream().copyTo(out) }
      if (!part.renameTo(file)) throw IOException("cannot store $file")
    }
    return file
  }
}
