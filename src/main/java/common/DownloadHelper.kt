package common

import com.garmeza.feature.downloader.FileType

/** Starts a file's download with the given downloader. */
object DownloadHelper {
    @JvmStatic
    fun download(downloader: AutoDownloader, url: String, mimeCategory: String, fileName: String, type: FileType, title: String): Long =
        downloader.download(url, mimeCategory, fileName, type, title)
}
