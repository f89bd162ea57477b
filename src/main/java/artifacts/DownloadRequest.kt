package artifacts

import android.content.Context
import com.garmeza.feature.downloader.FileType

/** One artifact download: fileName from baseUrl into the app's destination folder. */
class DownloadRequest(
    val context: Context,
    val baseUrl: String,
    val destination: String,
    val fileName: String,
    val fileType: FileType,
    val isMandatoryDownload: Boolean,
    val loadingMessage: String?,
) {
    /** Set once the download has reported a state back. */
    var isFinished: Boolean = false
        private set

    fun markFinished() {
        isFinished = true
    }
}
