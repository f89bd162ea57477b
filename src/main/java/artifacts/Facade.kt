package artifacts

import o.DownloadStateListener

/** Runs one artifact download, reporting its states to the listener. */
fun interface Facade {
    fun invoke(request: DownloadRequest, listener: DownloadStateListener)
}
