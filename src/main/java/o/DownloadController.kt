package o

import com.garmeza.feature.downloader.FileType

/** Downloads a url into folderName/filename; a null updater lets the controller drive its engine. */
interface DownloadController {
    fun download(
        url: String,
        folderName: String,
        filename: String,
        fileType: FileType,
        requestHeader: String?,
        updater: DownloadStateListener?,
        isForAsset: Boolean
    )
}
