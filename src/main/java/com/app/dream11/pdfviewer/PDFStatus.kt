package com.app.dream11.pdfviewer

/** The state of a PDF's download, as the viewer follows it. */
enum class PDFStatus {
  DOWNLOAD_IN_PROGRESS,
  DOWNLOAD_SUCCESS,
  DOWNLOAD_FAILED
}
