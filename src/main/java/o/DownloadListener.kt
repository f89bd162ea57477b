package o

/** Told when the download engine has finished. */
interface DownloadListener {
    fun onFinished()
}
