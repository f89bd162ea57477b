package com.app.dream11.pdfviewer

import android.app.DownloadManager
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.app.dream11.R
import bindings.FragmentPdfViewerBinding
import com.app.dream11.dream11.BaseFragmentMVP
import com.app.dream11.pdfviewer.pdfdownload.PdfDownloadBroadcastReceiver
import o.DownloadedPdf
import o.FlowViewModel
import o.PdfViewerPresenter
import o.PdfViewerState
import o.PresenterFactory

class PdfViewerFragment : BaseFragmentMVP<PdfViewerState>() {
  /**
   * Built lazily through the factory singleton on first access, and getPresenter hands this same
   * instance to the base class.
   */
  private val pdfViewerPresenter: PdfViewerPresenter by lazy {
    PresenterFactory.getInstance().createPdfViewerPresenter()
  }
  /**
   * Registered in onCreate and unregistered and released in onDestroy, so it lives for the whole
   * fragment lifetime; its progress stream is read by observeProgress.
   */
  private val downloadReceiver = PdfDownloadBroadcastReceiver()
  private lateinit var binding: FragmentPdfViewerBinding
  private var pdfKey: String? = null
  /**
   * Set in onCreate from the flow state, so any use before onCreate throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var pdfUrl: String

  companion object {
    var downloadRequestCode = 101
    var shareRequestCode = 102
    var renderRequestCode = 103

    /** The download manager's status codes that the PDF viewer model (o.PdfViewerViewModel) tells apart. */
    @JvmStatic fun successCode(): Int = DownloadManager.STATUS_SUCCESSFUL
    @JvmStatic fun failedCode(): Int = DownloadManager.STATUS_FAILED
    @JvmStatic fun inProgressCode(): Int = DownloadManager.STATUS_RUNNING
  }

  override fun getPresenter(): FlowViewModel<PdfViewerState> = pdfViewerPresenter
  override fun getFragmentLayout(): Int = R.layout.fragment_pdf_viewer

  override fun onPageVMUpdate(o: PdfViewerState?) {}

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The URL, PDF name and title all come from the flow state; with no flow state the fragment
    // cannot work and fails at once.
    flowState?.apply {
      pdfUrl = getString(PDFViewerActivity.Companion2.urlKey())
      pdfKey = getString(PDFViewerActivity.Companion2.pdfNameKey())
      setTitle(getString(PDFViewerActivity.Companion2.titleKey()))
    } ?: run {
      throw IllegalStateException("FlowState cannot be null")
    }
    // Listens for both completed downloads and clicks on the download notification.
    context?.registerReceiver(downloadReceiver, IntentFilter().apply {
      addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
      addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED)
    })
    // Needed so that onCreateOptionsMenu is called and the share item appears.
    setHasOptionsMenu(true)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding = rootBinding as FragmentPdfViewerBinding
    // setupZoom runs on every touch, not only the first, before the event goes on to the view.
    binding.pdfView.setOnTouchListener { v, event ->
      binding.pdfView.setupZoom(requireContext())
      // The touch is not consumed
      false
    }
  }

  override fun onBackPressed(): Boolean {
    // The back action is tracked before the default handling decides whether it is consumed.
    pdfViewerPresenter.trackAction("back")
    return super.onBackPressed()
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume; on a true network value a stored PDF with a file is rendered directly,
    // otherwise both observers are attached before the download begins.
    pdfViewerPresenter.networkState().observe {
      if (it) {
        val pdf = pdfViewerPresenter.getPdf(pdfUrl)
        if (pdf?.file != null) {
          renderPdf(pdf)
        } else {
          observeProgress()
          observeDownloadStatus()
          pdfViewerPresenter.download(pdfUrl)
        }
      }
    }
  }

  private fun observeProgress() {
    downloadReceiver.progress().observe {
      pdfViewerPresenter.saveProgress(pdfUrl, it)
    }
  }

  private fun observeDownloadStatus() {
    // When downloadStatus returns null no status is observed, so neither rendering nor the failure
    // message follows the download.
    pdfViewerPresenter.downloadStatus()?.observe {
      when (it) {
        PDFStatus.DOWNLOAD_SUCCESS -> {
          val pdf = pdfViewerPresenter.fetchPdf(pdfUrl)
          renderPdf(pdf)
        }
        PDFStatus.DOWNLOAD_FAILED -> {
          // The first text argument is left empty and only the failure message is shown.
          showError(view, "", getString(R.string.download_failed))
        }
        else -> {}
      }
    }
  }

  private fun renderPdf(pdf: DownloadedPdf?) {
    // Clears the download state kept under pdfKey before the pages are drawn.
    pdfViewerPresenter.resetDownload(pdfKey)
    var openDescriptor: ParcelFileDescriptor? = null
    var openRenderer: PdfRenderer? = null
    var openPage: PdfRenderer.Page? = null
    try {
      // A null pdf or file renders nothing and opens no resources.
      pdf?.file?.let { file ->
        val parcelFileDescriptor =
            ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        openDescriptor = parcelFileDescriptor
        val renderer = PdfRenderer(parcelFileDescriptor)
        openRenderer = renderer
        // Removes pages from any earlier render so a second render does not append duplicates.
        binding.pdfContainer.removeAllViews()
        // One bitmap per page at the page's own size; a 612 by 792 page gives 612 × 792 × 4 =
        // 1,938,816 bytes in ARGB_8888.
        for (i in 0 until renderer.pageCount) {
          val page: PdfRenderer.Page = renderer.openPage(i)
          // Tracks the page currently open so the catch block can close it; cleared again once the
          // page is closed.
          openPage = page
          val bmp = Bitmap.createBitmap(
              page.width,
              page.height,
              Bitmap.Config.ARGB_8888
          )
          // render
          page.render(bmp, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
          val imageView = ImageView(context)
          imageView.setImageBitmap(bmp)
          imageView.adjustViewBounds = true
          // Full container width with wrapped height, and adjustViewBounds keeps the page's aspect
          // ratio in the image.
          val lp = LinearLayout.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.WRAP_CONTENT
          )
          binding.pdfContainer.apply {
            addView(imageView, lp)
          }
          // PdfRenderer allows only one open page at a time, so each page is closed before the
          // next openPage call.
          page.close()
          openPage = null
        }
        // close the renderer
        renderer.close()
      }
    } catch (e: Exception) {
      openPage?.close()
      // Closing the renderer also closes its descriptor.
      openRenderer?.close() ?: openDescriptor?.close()
      val error = getString(R.string.something_went_wrong)
      pdfViewerPresenter.showError(error)
    }
  }

  override fun onDestroy() {
    try {
      // unregisterReceiver throws IllegalArgumentException for a receiver that is not registered,
      // which the catch absorbs so super.onDestroy still runs.
      context?.unregisterReceiver(downloadReceiver)
      downloadReceiver.release()
    } catch (e: Exception) {
      e.printStackTrace()
    }
    super.onDestroy()
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.menu_pdf_viewer, menu)
    super.onCreateOptionsMenu(menu, inflater)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The share item is consumed here and tracked after the share request; any other item goes to
    // the default handling.
    if (item.itemId == R.id.action_share) {
      pdfViewerPresenter.share(pdfUrl)
      pdfViewerPresenter.trackAction("share")
      return true
    }
    return super.onOptionsItemSelected(item)
  }
}
