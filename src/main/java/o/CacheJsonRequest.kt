/*
 * A Volley request that returns the decoded body, the headers, the status code and the
 * Cache-Control max-age in milliseconds as a CachedJsonResponse, with Volley's cache entry parsed
 * from the same headers.
 */
package o

import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser
import com.android.volley.toolbox.JsonRequest
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import kotlin.text.Regex
import org.json.JSONException

open class CacheJsonRequest(
  method: Int,
  url: String?,
  listener: Response.Listener<CachedJsonResponse>?,
  errorListener: Response.ErrorListener?,
) : JsonRequest<CachedJsonResponse>(method, url, null, listener, errorListener) {

  companion object {
    @JvmStatic
    fun Map<String, String>?.parseMaxAge(): Long? {
      // Null headers, or no key spelled exactly Cache-Control, give null.
      val max_age = this?.get("Cache-Control") ?: return null

      // For example, "public, max-age=600" yields 600, which is returned as 600000 ms; a number
      // too large for Long gives null.
      val maxAgeFromCacheControl = Regex("max-age=([0-9]+)")
        .find(max_age)
        ?.groupValues?.getOrNull(1)?.toLongOrNull()

      return maxAgeFromCacheControl?.times(1000)
    }

  }

  override fun parseNetworkResponse(response: NetworkResponse): Response<CachedJsonResponse> {
    return try {
      val maxAgeFromCacheControl = response.headers.parseMaxAge()
      val statusCode = response.statusCode
      // A 304 Not Modified reply has no body to decode, so the body is null.
      if (statusCode == 304) {
        val json = CachedJsonResponse(null, response.headers, statusCode, maxAgeFromCacheControl)
        Response.success(
          json,
          HttpHeaderParser.parseCacheHeaders(response)
        )
      } else {
        val json = CachedJsonResponse(
          String(
            response.data, Charset.forName(
              HttpHeaderParser.parseCharset(
                response.headers,
                PROTOCOL_CHARSET
              )
            )
          ),
          response.headers,
          response.statusCode,
          maxAgeFromCacheControl
        )
        Response.success(
          json,
          HttpHeaderParser.parseCacheHeaders(response)
        )
      }
    } catch (e: UnsupportedEncodingException) {
      // Each caught failure becomes an error response rather than escaping; any type other than
      // these two is wrapped as a plain VolleyError.
      Response.error(ParseError(e))
    } catch (je: JSONException) {
      Response.error(ParseError(je))
    } catch (e: Exception) {
      Response.error(VolleyError(e))
    }
  }

}
