package o

import com.alneren.video.base.VideoSource

/**
 * Asks the DAI server for a source's stream (o.MediaSourceBuilder's IMA_DAI_CORE path): the
 * callback gets the stream's URL, or a failure.
 */
interface DaiStreamProvider {
    interface DaiStreamCallback {
        fun onSuccess(daiUrl: String)
        fun onFailure()
    }

    fun requestStream(source: VideoSource, callback: DaiStreamCallback)
}
