/*
 * Turns media player failures into strings for reporting. classify maps an integer error code to a
 * recovery category and uses the current network type to split network failures into source errors
 * or connectivity errors. errorMetadata flattens the failure's cause into a JSON string of HTTP or
 * renderer details.
 */
package o

import androidx.media3.common.PlaybackException
import androidx.media3.datasource.HttpDataSource.CleartextNotPermittedException
import androidx.media3.datasource.HttpDataSource.InvalidContentTypeException
import androidx.media3.datasource.HttpDataSource.InvalidResponseCodeException
import androidx.media3.exoplayer.ExoPlaybackException
import com.alneren.video.network.NetworkUtil
import org.json.JSONObject

class PlayerErrorMapper {
    companion object {
        // Maps a player error code to the recovery category reported for it
        fun classify(errorCodeValue: Int): String {
            when (errorCodeValue) {
                // Every code in these first three groups goes through networkError, so the result
                // for them depends on the current network type.
                6000, 6001, 6002, 6003, 6004, 6005, 6006, 6007, 6008 ->
                    return networkError()
                1000, 1001, 1003 -> return networkError()
                2001, 2002, 2003, 2004, 2005, 2006, 2007, 2008 -> return networkError()
                1002 -> return "AUTO_RETRY"
                1004 -> return "PLAYER_ERROR"
                3001, 3002, 3003, 3004 -> return "PLAYER_ERROR"
                5001, 5002 -> return "PLAYER_ERROR"
                4001, 4002, 4003, 4004, 4005 -> return "PLAYER_ERROR"
            }
            // Any code not listed, such as 9999, falls through to AUTO_RESTART; 2004 gives
            // SOURCE_ERROR or NO_INTERNET instead.
            return "AUTO_RESTART"
        }

        private fun networkError(): String {
            // A network type of exactly 1 gives SOURCE_ERROR, and every other value gives
            // NO_INTERNET.
            return if (NetworkUtil.instance().networkType == 1) "SOURCE_ERROR" else "NO_INTERNET"
        }
        fun errorMetadata(error: PlaybackException): String {
            try {
                val json = JSONObject()
                if (error.cause is InvalidResponseCodeException) {
                    val ex = error.cause as InvalidResponseCodeException
                    json.put("httpStatusCode", ex.responseCode)
                    // Each response header becomes a JSON field whose values are each wrapped in
                    // commas on both sides, so [a, b] becomes ",a,,b,".
                    for (headers in ex.headerFields) {
                        val valueSB = StringBuilder()
                        for (str in headers.value) {
                            valueSB.append(",").append(str).append(",")
                        }
                        // Headers with a null key are skipped because JSONObject.put rejects a
                        // null name.
                        if (headers.key != null) json.put(headers.key, valueSB)
                    }
                }
                if (error.cause is InvalidContentTypeException) {
                    val ex = error.cause as InvalidContentTypeException
                    // In this case httpStatusCode holds the exception name instead of a number.
                    json.put("httpStatusCode", "InvalidContentTypeException")
                    json.put("ContentType", ex.contentType)
                }
                if (error.cause is CleartextNotPermittedException) {
                    json.put("httpStatusCode", "CleartextNotPermittedException")
                }
                if (error is ExoPlaybackException && error.type == ExoPlaybackException.TYPE_RENDERER) {
                    val ex = error as ExoPlaybackException
                    // rendererException throws when the error is not a renderer error, so this
                    // branch only runs for renderer errors.
                    json.put("errorMessage", ex.rendererException.message)
                    json.put("rendererName", ex.rendererName)
                    json.put("rendererIndex", ex.rendererIndex)
                    json.put("rendererFormatSupport", ex.rendererFormatSupport)
                    json.put("stackTrace", ExceptionMapper.stackTraceOf(ex))
                }
                // An error that matches none of the checks produces "{}".
                return json.toString()
            } catch (e: Exception) {
                // Any exception raised while building the JSON is printed, and the method then
                // returns an empty string.
                e.printStackTrace()
            }
            return ""
        }
    }
}
