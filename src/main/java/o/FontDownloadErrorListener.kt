/*
 * A Volley error listener that logs a failed font download and resumes the waiting continuation
 * with null, so the suspended caller gets no bytes rather than an exception.
 */
package o

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class FontDownloadErrorListener(@JvmField val continuation: Continuation<ByteArray?>) : Response.ErrorListener {

    override fun onErrorResponse(error: VolleyError) {
        Logger.log("cannot download font " + error.localizedMessage,
            level = 2)
        continuation.resume(null)
    }
}
