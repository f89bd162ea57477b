package o

import java.io.File

/** A PDF the viewer has stored for its url; file is null until the download has finished. */
data class DownloadedPdf(val url: String, val file: File?)
