package shared

import artifacts.DownloadRequest
import artifacts.Facade
import o.CoroutineDownloader
import o.DownloadStateListener

/**
 * Stands in for the ML edge SDK's artifact download client (not served): the download API the
 * artifact manager (`artifacts.Facade`) hands each artifact to.
 */
interface ArtifactDownloadApi : Facade

/**
 * Hands each download to the app's downloader (`o.CoroutineDownloader`, `retries` tries): the file
 * `baseUrl/fileName` into the app's files (`destination/fileName`). That downloader sets no timeouts.
 */
class ArtifactDownloadApiImpl(val connectTimeout: Int, val readTimeout: Int, val retries: Int) : ArtifactDownloadApi {
    private val downloader = CoroutineDownloader(retries)

    override fun invoke(request: DownloadRequest, listener: DownloadStateListener) {
        downloader.start(
            o.DownloadRequest(
                request.context, request.baseUrl + "/" + request.fileName, request.destination, request.fileName,
                request.fileType, !request.isMandatoryDownload, request.loadingMessage
            ),
            listener
        )
    }
}
