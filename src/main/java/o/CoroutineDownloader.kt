/*
 * Downloads a request's file over a URL connection into a folder under the app's files directory
 * on a coroutine, and reports START, PROGRESS, COMPLETE, ERROR or CANCEL to a listener on the
 * callback dispatcher. Both maps are keyed by file name. start registers the listener and an
 * active flag. The download loop polls that flag for each chunk, and cancelAll clears every flag.
 * A copy that ends below 100 percent deletes its file and reports CANCEL, while a thrown exception
 * is retried before ERROR is sent.
 */
package o

import com.garmeza.feature.downloader.DownloadState
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CoroutineDownloader(
    private val maxRetries: Int = 3,
    private val bufferSize: Int = 1024
) : Facade {
    /**
     * A second start with the same file name replaces the listener, so both downloads then report
     * to the latest one.
     */
    private val downloads: MutableMap<String, DownloadStateListener> = ConcurrentHashMap()
    /**
     * start sets the flag true, and cancelAll or an incomplete copy clears it. The download loop
     * and the COMPLETE check read it.
     */
    private val activeFlags: MutableMap<String, AtomicBoolean> = ConcurrentHashMap()

    override fun start(
        downloadRequest: DownloadRequest,
        updater: DownloadStateListener
    ) {
        val key = downloadRequest.fileName()
        downloads[key] = updater
        // A fresh flag on each start also re-arms a name that cancelAll cleared earlier.
        activeFlags[key] = AtomicBoolean(true)

        downloads[key] ?: return

        CoroutineScope(DispatcherProvider.workDispatcher()).launch {
            var attempt = 0
            var success = false

            // Retries the whole download, waiting a second between attempts
            while (attempt < maxRetries && !success) {
                try {
                    notifyState(key, DownloadState.START)
                    downloadFile(downloadRequest)
                    success = true
                    // After a cancelled copy, downloadFile returns normally, so success is true.
                    // This check keeps COMPLETE from following the CANCEL already sent.
                    if (activeFlags[key]?.get() == true) notifyState(key, DownloadState.COMPLETE)
                } catch (e: Exception) {
                    // With maxRetries 3, the first and second failures each wait a second, and the
                    // third reports ERROR with the exception's message. Each retry reopens the
                    // file with FileOutputStream, which truncates the earlier bytes.
                    attempt++
                    if (attempt >= maxRetries) {
                        notifyState(key, DownloadState.ERROR, e.message)
                    } else {
                        delay(1000)
                    }
                }
            }
        }
    }

    private suspend fun notifyState(
        key: String,
        state: DownloadState,
        message: String? = null
    ) {
        // The callback runs on the callback dispatcher and is awaited, so the download loop pauses
        // until it returns.
        withContext(DispatcherProvider.callbackDispatcher()) {
            downloads[key]?.onStateChanged(state, message)
        }
    }

    private suspend fun downloadFile(request: DownloadRequest) {
        val key = request.fileName()
        var input: BufferedInputStream? = null
        var output: FileOutputStream? = null

        var bytesRead: Int
        var totalBytes = 0L
        var progress = 0

        try {
            val url = URL(request.url())
            val connection = url.openConnection()
            connection.connect()

            val totalLength = connection.contentLength
            val folder = File(request.context().filesDir, request.folderName())
            if (!folder.exists()) folder.mkdir()

            val file = File(folder, request.fileName())

            input = BufferedInputStream(connection.inputStream)
            output = FileOutputStream(file)

            val data = ByteArray(bufferSize)

            while (input.read(data).also { bytesRead = it } != -1) {
                // Stops reading once cancelAll() has cleared the flag
                if (activeFlags[key]?.get() != true) {
                    break
                }

                totalBytes += bytesRead

                output.write(data, 0, bytesRead)

                // Integer percent, e.g. 512 of 2048 bytes gives 25. With an unknown length (-1),
                // progress stays 0 and "0" is still sent for each chunk.
                if (totalLength > 0) progress = ((totalBytes * 100) / totalLength).toInt()
                withContext(DispatcherProvider.callbackDispatcher()) {
                    downloads[key]?.onStateChanged(
                        DownloadState.PROGRESS,
                        progress.toString()
                    )
                }
            }

            // An unknown length has no percent to reach, so reading to the end while still active
            // counts as a whole file.
            if (totalLength <= 0 && activeFlags[key]?.get() == true) progress = 100
            cancelIfIncomplete(progress, request)
        } finally {
            output?.close()
            input?.close()
        }
    }

    private fun cancelIfIncomplete(
        progress: Int,
        request: DownloadRequest
    ) {
        val key = request.fileName()
        if (progress != 100) {
            val file = File(
                request.context().filesDir,
                "${request.folderName()}/${request.fileName()}"
            )
            if (file.exists()) file.delete()

            activeFlags[key]?.set(false)
            // The launch is not awaited, so CANCEL may arrive after downloadFile has returned.
            CoroutineScope(DispatcherProvider.callbackDispatcher()).launch {
                downloads[key]?.onStateChanged(DownloadState.CANCEL)
            }
        }
    }

    /**
     * Flags are cleared, not removed. A copy still reading stops at its next chunk and, if it is
     * below 100 percent, deletes its file and reports CANCEL.
     */
    override fun cancelAll() {
        activeFlags.forEach { (_, flag) ->
            flag.set(false)
        }
    }
}
