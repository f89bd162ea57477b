package shared

/** Stands in for the ML edge SDK's artifact download client (not served): the artifact server can't be had. */
interface ArtifactDownloadApi

/** The download client with its timeouts and retry count; it downloads nothing here. */
class ArtifactDownloadApiImpl(val connectTimeout: Int, val readTimeout: Int, val retries: Int) : ArtifactDownloadApi
