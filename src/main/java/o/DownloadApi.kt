package o

/** Runs a download request and reports its states; release ends what it runs. */
interface DownloadApi {
    fun download(request: DownloadRequest, updater: DownloadStateListener)

    fun release()
}
