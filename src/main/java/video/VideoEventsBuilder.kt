/*
 * Builds named analytics events for a video player as EventBuilder instances, each factory setting
 * an event name and attaching properties. The instance methods also write a log line through the
 * shared logger before returning, while the companion factories do not log. Millisecond values are
 * turned into seconds by dividing by 1000.0. The nested OkHttp interceptor records the URL,
 * headers, status code and X-ERROR-Type header of each response into ResponseMetaDataStore. That
 * store keeps at most ten entries behind a coroutine mutex, so a later lookup by URL can find the
 * stored data.
 */
package video

import android.util.Log
import com.alneren.video.models.PlayerType
import com.alneren.video.models.VideoHostType
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Interceptor
import okhttp3.Response
import o.LoggerProvider
import java.io.IOException

class VideoEventsBuilder() {
    /**
     * Used only by the instance methods through log, so the companion factories below emit events
     * without any log line.
     */
    private val logger = LoggerProvider.getInstance().logger

    companion object {
        fun onError(properties: MutableMap<String, Any>): EventBuilder {
            return EventBuilder("onError").putAll(properties)
        }

        /**
         * Uses the same event name as onError but fills fixed keys; the failedUrls map is attached
         * as one value rather than spread into separate properties.
         */
        fun onErrorDetails(errorCode: String, errorMessage: String, retryTypes: String, failedUrls: Map<String, String>): EventBuilder {
            return EventBuilder("onError").put("retryType", retryTypes).put("errorCode", errorCode)
            .put("errorMessage", errorMessage).put("failedUrls", failedUrls)
        }

        fun videoInfoKnown(properties: MutableMap<String, Any>): EventBuilder {
            return EventBuilder("videoInfoKnown").putAll(properties)
        }

        /**
         * Both currentPosition and duration go through !!, so a null for either throws
         * NullPointerException before any event is built. For example, 90500 ms becomes 90.5 for
         * both playheadPosition and currentTime.
         */
        fun progress(currentPosition: Long?, duration: Long?, liveAheadTime: Long, bufferedPosition: Long, isLiveEdge: Boolean, playerType: PlayerType): EventBuilder {
            return EventBuilder("progress").put("playheadPosition", currentPosition!! /1000.0).put("currentTime", currentPosition /1000.0)
            .put("duration", duration!! /1000.0).put("liveEdge", liveAheadTime/1000.0).put("bufferedPosition", bufferedPosition/1000.0)
            .put("isInLiveEdge", isLiveEdge)
        }

        /**
         * A null totalDurationMs throws at the !!; for example, 125000 ms is sent as a duration of
         * 125.0.
         */
        fun changeDuration(totalDurationMs: Long?): EventBuilder {
            val map: MutableMap<String, Any> = HashMap()
            map["duration"] = totalDurationMs!! / 1000.0
            return EventBuilder("change_duration").put("duration", totalDurationMs / 1000.0)
        }

        fun metadataLoaded(metadata: Map<String, Any>): EventBuilder {
            // The title comes from the "name" entry via toString, so a missing entry yields the
            // text "null". The whole metadata map is attached under "mediainfo".
            return EventBuilder("metadata_loaded").put("title", metadata["name"].toString()).put("mediainfo", metadata)
        }
    }

    fun onTrackSelected(properties: MutableMap<String, Any>): EventBuilder {
        log(Log.INFO, "buildTrackSelectedEvent")
        return EventBuilder("onTrackSelected").putAll(properties)
    }

    fun end(playerType: VideoHostType): EventBuilder {
        log(Log.INFO,"completed")
        return EventBuilder("end").put("playerType", playerType.toString())
    }

    fun play(playerType: VideoHostType, isDvr: Boolean, isLive: Boolean, volume: Float): EventBuilder {
        log(Log.INFO, "didPlay")
        return EventBuilder("play").put("isDvr", isDvr).put("isLive", isLive).put("playerType", playerType.toString()).put("volume", volume.toDouble())
    }

    fun pause(playerType: VideoHostType): EventBuilder {
        // The player type is passed as the second log argument, and log joins it to the message
        // with a space.
        log(Log.INFO, "pause","$playerType")
        return EventBuilder("pause").put("playerType", playerType.toString())
    }

    fun ready(): EventBuilder {
        log(Log.INFO,"ready")
        return EventBuilder("ready")
    }

    fun beforeEnterFullscreen(): EventBuilder {
        log(Log.INFO,"BeforeEnterFullScreen")
        return EventBuilder("event_before_enter_fullscreen")
    }

    fun enterFullscreen(): EventBuilder {
        log(Log.INFO,"EnterFullScreen")
        return EventBuilder("event_enter_fullscreen")
    }

    fun exitFullscreen(): EventBuilder {
        log(Log.INFO,"ExitFullScreen")
        return EventBuilder("event_exit_fullscreen")
    }

    fun updateBufferProgress(bufferPercentage: Int?): EventBuilder {
        log(Log.VERBOSE,"sendBufferUpdate ", "$bufferPercentage")
        // A percentage of 75 becomes 0.75; a null percentage sends the Int 0 rather than a Double.
        return EventBuilder("update_buffer_progress").put("bufferProgress", bufferPercentage?.div(100.0) ?: 0)
    }

    fun bufferingStarted(): EventBuilder {
        log(Log.VERBOSE,"BufferStarted")
        return EventBuilder("buffering_started")
    }

    fun prerollLoadingStart(): EventBuilder {
        log(Log.VERBOSE,"PreRollLoadingStart")
        return EventBuilder("preroll_loading_start")
    }

    fun adTimerStart(): EventBuilder {
        log(Log.VERBOSE,"AdTimerStart")
        return EventBuilder("ad_timer_start")
    }

    fun prerollLoadingEnd(): EventBuilder {
        log(Log.VERBOSE,"PreRollLoadingEnd")
        return EventBuilder("preroll_loading_end")
    }

    fun bufferingCompleted(): EventBuilder {
        log(Log.VERBOSE,"BufferCompleted")
        return EventBuilder("buffering_completed")
    }

    fun rewindButtonClicked(): EventBuilder {
        log(Log.VERBOSE, "RewindEvent")
        return EventBuilder("event_rewind_button_clicked")
    }

    fun playerDetached(): EventBuilder {
        log(Log.INFO,"PlayerDetached")
        return EventBuilder("playerDetached")
    }

    fun playerAttached(): EventBuilder {
        log(Log.VERBOSE,"PlayerAttached")
        return EventBuilder("playerAttached")
    }

    fun seekCompleted(): EventBuilder {
        log(Log.VERBOSE,"SeekCompleted")
        return EventBuilder("seek_completed")
    }

    fun adBreakStarted(properties: MutableMap<String, Any>): EventBuilder {
        // Appends each key:value pair to the log message before copying all properties into the
        // event.
        var msg ="ADBreakStart "
        properties.forEach { (s, any) ->
            msg = "$msg $s:$any , "
        }
        log(Log.VERBOSE,msg)
        return EventBuilder("adBreakStarted").putAll(properties)
    }

    fun adBreakEnded(): EventBuilder {
        log(Log.VERBOSE,"ADBreakEnd")
        return EventBuilder("adBreakEnded")
    }

    fun adStarted(properties: MutableMap<String, Any>): EventBuilder {
        var msg ="ADStart "
        properties.forEach { (s, any) ->
            msg = "$msg $s:$any , "
        }
        log(Log.VERBOSE,msg)
        return EventBuilder("adStarted").putAll(properties)
    }

    fun onCuePointsChanged(properties: MutableMap<String, Any>): EventBuilder {
        log(Log.VERBOSE,"buildCuePointsEvent")
        return EventBuilder("onCuePointsChanged").putAll(properties)
    }

    fun adEnded(): EventBuilder {
        log(Log.VERBOSE,"ADEnd")
        return EventBuilder("adEnded")
    }

    fun adAnalyticUpdate(): EventBuilder {
        log(Log.VERBOSE,"ADAnalyticUpdate")
        return EventBuilder("adAnalyticsUpdate")
    }

    fun adTrackingEvent(): EventBuilder {
        log(Log.VERBOSE,"AdTrackingEvent")
        // Emits the same event name as adAnalyticUpdate, so receivers cannot tell the two apart by
        // name alone.
        return EventBuilder("adAnalyticsUpdate")
    }

    fun adTapped(): EventBuilder {
        log(Log.VERBOSE,"AdTappedEvent")
        return EventBuilder("adTapped")
    }

    fun adSkipped(): EventBuilder {
        log(Log.VERBOSE,"AdSkippedEvent")
        return EventBuilder("adSkipped")
    }

    fun onFirstFrameRendered(): EventBuilder {
        log(Log.VERBOSE,"onFirstFrameRendered")
        return EventBuilder("onFirstFrameRendered")
    }

    /**
     * The tag is always "VideoEventsBuilder"; when s is left at its default, the message ends with
     * a trailing space.
     */
    private fun log(level: Int, msg: String, s: String = "") {
        logger.log(level, "VideoEventsBuilder", "$msg $s")
    }

    /**
     * Records metadata for each response that passes through the chain, and leaves the response
     * itself untouched.
     */
    open class ResponseInterceptor : Interceptor {
        private var tag = "OkHttpClient"
        private val logger = LoggerProvider.getInstance().logger

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val response: Response
            try {
                response = chain.proceed(request)
                // A response without the X-ERROR-Type header is recorded with "NA" as its error
                // type.
                val cdnHeader = response.headers["X-ERROR-Type"] ?: "NA"
                ResponseMetaDataStore.logResponse(request.url.toString(), response.headers.toString(), response.code, cdnHeader)
            } catch (e: Exception) {
                logger.log(Log.ERROR, tag, e.message)
                throw e
            }
            return response
        }
    }

    class ResponseMetaDataStore {
        companion object {
            /**
             * Lives in the companion, so every interceptor instance and every caller shares this
             * one list.
             */
            private val responses = ResponseList()

            fun logResponse(baseUrl: String, headers: String, httpStatusCode: Int, cdnErrorType: String) {
                // runBlocking holds the calling thread, an OkHttp worker when called from the
                // interceptor, until the mutex is acquired and the entry is stored.
                runBlocking {
                    val rHeaders = ResponseMetaData(baseUrl, headers, httpStatusCode, cdnErrorType)
                    responses.modifyMyList {
                        // keep only the ten most recent responses
                        if (size >= 10) {
                            // Dropping index 0 removes the oldest entry, since new entries are
                            // always appended at the end.
                            removeAt(0)
                        }
                        add(rHeaders)
                    }
                }
            }

            @Throws(InterruptedException::class)
            fun getResponseMetaData(url: String): ResponseMetaData = runBlocking {
                var responseMetaData = ResponseMetaData(url, "{}", -1, "")
                responses.modifyMyList {
                    for (item in this) {
                        if (item.url == url) {
                            responseMetaData = item
                            break
                        }
                    }
                }
                responseMetaData
            }
        }

        /**
         * Holds what the interceptor captured for one response, with the headers flattened to a
         * single string.
         */
        data class ResponseMetaData( val url: String,
                                     val responseHeaders: String,
                                     val httpStatusCode:Int,
                                     val cdnErrorType:String)

        class ResponseList {
            private val mutex = Mutex()
            /**
             * Touched only inside modifyMyList, so every read and write happens while the mutex is
             * held.
             */
            private val list: MutableList<ResponseMetaData> = ArrayList()

            // runs the block on the list while holding the lock
            suspend fun modifyMyList(block: MutableList<ResponseMetaData>.() -> Unit) {
                mutex.withLock {
                    block(list)
                }
            }
        }
    }
}
