/*
 * Drives a PDF viewer screen on top of DownloadPdfFeature: it asks for download permission,
 * registers downloads, maps download status codes to PDFStatus values on statusSubject, and
 * reports failures through postError with localized strings. Loading state lives on the page model
 * reached through pdfPageVM and is switched on when a download starts and off once permission or
 * file info comes back. After onDestroy statusSubject is null, so later status calls emit nothing.
 */
package o

import common.ResourceProvider

import com.app.dream11.R
import com.app.dream11.core.service.PermissionEnum
import com.app.dream11.model.NewEvents
import com.app.dream11.pdfviewer.PDFStatus
import com.app.dream11.pdfviewer.PdfViewerFragment
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class PdfViewerViewModel constructor(
    private val downloadPdfFeature: DownloadPdfFeature,
    private val resourceProvider: ResourceProvider
) : FlowViewModel<Any?>() {

    var statusSubject: PublishSubject<PDFStatus>? = PublishSubject.create()
        private set

    private val pdfPageVM: PdfViewModel?
        get() = pageVM as PdfViewModel?

    override fun initializeVM(): Any? {
        return PdfViewModel()
    }


    fun observeDownload(): Observable<Boolean> {
        // Emits true or false once per permission result and never completes; the inner
        // subscription is held by compositeDisposable rather than the emitter, so disposing the
        // returned Observable does not stop it.
        return Observable.create { emitter ->
            compositeDisposable.add(
                downloadPdfFeature.requestPermission()
                    .subscribe { permission ->
                        // Emits whether the download permission was granted
                        if (permission == PermissionEnum.SUCCESS) {
                            pdfPageVM?.loadingState()?.set(false)
                            emitter.onNext(true)
                        } else {
                            pdfPageVM?.loadingState()?.set(false)
                            postError(resourceProvider.getString(R.string.download_permission))
                            emitter.onNext(false)
                        }
                    }
            )
        }
    }

    fun downloadInfo(url: String): PdfDownloadInfo? {
        return downloadPdfFeature.getDownloadInfo(url)
    }

    fun fetchInfo(url: String): PdfDownloadInfo? {
        pdfPageVM?.loadingState()?.set(false)
        val info = downloadPdfFeature.getDownloadInfo(url)
        // Covers both a missing info object and info without a file; the info is returned either
        // way.
        if (info?.getFile() == null) {
            postError(resourceProvider.getString(R.string.error_pdf_loading))
        }
        return info
    }

    fun checkStatus(url: String, downloadId: Long) {
        val id = downloadPdfFeature.getDownloadId(url)
        // Only the download currently registered for this url is considered; a status matching
        // none of the three codes emits nothing.
        if (id != null && id == downloadId) {
            val status = downloadPdfFeature.getStatus(downloadId)
            if (status == PdfViewerFragment.successCode()) {
                statusSubject?.onNext(PDFStatus.DOWNLOAD_SUCCESS)
            } else if (status == PdfViewerFragment.failedCode()) {
                statusSubject?.onNext(PDFStatus.DOWNLOAD_FAILED)
            } else if (status == PdfViewerFragment.inProgressCode()) {
                statusSubject?.onNext(PDFStatus.DOWNLOAD_IN_PROGRESS)
            }
        }
    }

    fun startDownload(url: String) {
        // An empty url is ignored, leaving loading state and statusSubject untouched.
        if (url.isNotEmpty()) {
            val downloadId = downloadPdfFeature.registerDownload(url)
            pdfPageVM?.loadingState()?.set(true)
            statusSubject?.onNext(PDFStatus.DOWNLOAD_IN_PROGRESS)
            downloadPdfFeature.observeStatus(url, downloadId)
        }
    }

    fun loadPdf(pdfUrl: String) {
        downloadInfo(pdfUrl)?.let {
            // Returns quietly only when info exists and carries a download id; a null info or one
            // without an id falls through to the error.
            if (downloadPdfFeature.hasDownloadId(it)) {
                return
            }
        }

        postError(resourceProvider.getString(R.string.error_pdf_loading))

    }

    fun showError(error: String) {
        postError(error)
    }


    override fun onDestroy() {
        super.onDestroy()
        statusSubject?.onComplete()
        statusSubject = null
    }

    fun trackPageLoaded(source: String?) {
        NewEvents("PDFViewLoaded")
            .apply { addProperty("source", source) }
            .let { downloadPdfFeature.trackEvent(it) }
    }

    fun trackInteraction(selection: String) {
        NewEvents("PDFViewInteracted")
            .apply { addProperty("selection", selection) }
            .let { downloadPdfFeature.trackEvent(it) }
    }

}
