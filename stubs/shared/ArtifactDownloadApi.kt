package shared

import artifacts.DownloadRequest
import artifacts.Facade
import com.garmeza.feature.downloader.DownloadState
import o.DownloadStateListener
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Stands in for the ML edge SDK's artifact download client (not served): the download API the
 * artifact manager (`artifacts.Facade`) hands each artifact to.
 */
interface ArtifactDownloadApi : Facade

/**
 * Downloads `baseUrl/fileName` over HTTP into the app's files (`destination/fileName`) on its own
 * thread, trying `retries` more times after a failure; reports COMPLETE, or ERROR with the last failure.
 * Timeouts are in milliseconds (0: none).
 */
class ArtifactDownloadApiImpl(val connectTimeout: Int, val readTimeout: Int, val retries: Int) : ArtifactDownloadApi {
    override fun invoke(request: DownloadRequest, listener: DownloadStateListener) {
        Thread({
            var failure: IOException? = null
            for (attempt in 0..retries) {
                try {
                    download(request)
                    listener.onStateChanged(DownloadState.COMPLETE, null)
                    return@Thread
                } catch (e: IOException) {
                    failure = e
                }
            }
            listener.onStateChanged(DownloadState.ERROR, failure?.message)
        }, "artifact-download").start()
    }

    private fun download(request: DownloadRequest) {
        val connection = URL(request.baseUrl.trimEnd('/') + "/" + request.fileName).openConnection() as HttpURLConnection
        connection.connectTimeout = connectTimeout
        connection.readTimeout = readTimeout
        try {
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw IOException("HTTP ${connection.responseCode} for ${connection.url}")
            }
            val target = File(request.context.filesDir, request.destination + "/" + request.fileName)
            target.parentFile?.mkdirs()
            val partial = File(target.path + ".part")
            connection.inputStream.use { input -> partial.outputStream().use { input.copyTo(it) } }
            if (!partial.renameTo(target)) throw IOException("Can't write $target")
        } finally {
            connection.disconnect()
        }
    }
}
