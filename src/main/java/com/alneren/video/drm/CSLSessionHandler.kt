/*
 * Keeps a playback session alive on a remote session-management service and ends it when asked. On
 * construction it sends a DELETE for any session id left in shared preferences that differs from
 * the current source's session, then starts a background loop that extends the current session
 * with a PUT and stores its id. Three 460 responses in a row make the loop report an invalid
 * session to the player view, delete the session and stop.
 */
package com.alneren.video.drm

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.alneren.video.base.PlayerView
import com.alneren.video.base.VideoSource
import o.Logger
import o.LoggerProvider
import common.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class CSLSessionHandler(
  val userId: String,
  val videoSource: VideoSource,
  private val playerView: PlayerView,
) {
  private val logger: Logger = LoggerProvider.getInstance().logger
  private val tag: String = javaClass.simpleName
  private val client = OkHttpClient()
  private val context: Context = playerView.context.applicationContext

  val prefs: SharedPreferences =
    context.getSharedPreferences("USER_SESSION_PREF", Context.MODE_PRIVATE)
  private val sessionIdKey = "SESSION_ID_KEY"

  init {
    // A session id stored by an earlier handler is removed and ended
    val oldId = prefs.getString(sessionIdKey, null)
    if (oldId != null) {
      // commit writes the removal synchronously, so it is done before the new id is saved with
      // apply below.
      prefs.edit().remove(sessionIdKey).commit()
      // Only kill it if it's a different session than the one in the current source
      if (oldId.isNotEmpty() && oldId != videoSource.sessionDetails()?.sessionId()) {
        // deleteSession cancels the shared polling job as soon as it is called, so this must run
        // before initTtlPolling below or it would cancel the new loop.
        deleteSession(oldId, false)
      }
    }
    videoSource.sessionDetails()?.let {
      initTtlPolling(it.ttl(), it.sessionId())
      GlobalScope.launch(Dispatchers.Main) { prefs.edit().putString(sessionIdKey, it.sessionId()).apply() }
    }
  }

  fun endSession() {
    // Cancels polling, sends a DELETE for the current session and clears the stored id once that
    // request returns; does nothing if the source has no session details.
    videoSource.sessionDetails()?.let { deleteSession(it.sessionId(), true) }
  }

  private fun initTtlPolling(ttl: Int, sessionId: String) {
    pollingJob?.cancel()

    pollingJob =
      GlobalScope.launch(Dispatchers.IO) {
        try {
          // Extend the session every third of its TTL
          val ttlPollInterval = if (ttl / 3 >= 0) ttl / 3 else ttl
          var consecutiveFailureRetries = MAX_RETRIES
          var keepRunning = true

          while (keepRunning) {
            delay(ttlPollInterval * 1000L)
            val reqBody = JSONObject()
            reqBody.put("userId", userId)
            reqBody.put("sessionId", sessionId)
            val code = sendRequest(reqBody, REQ_TYPE.PUT)

            // Only consecutive 460 responses count: a 200 resets the counter and any other code
            // leaves it unchanged.
            when (code) {
              200 -> {
                logger.log(Log.INFO, tag, "session extended for session id $sessionId")
                consecutiveFailureRetries = MAX_RETRIES
              }
              460 -> {
                consecutiveFailureRetries -= 1
                if (consecutiveFailureRetries <= 0) {
                  sendInvalidSessionError()
                  // This cancels the job running this loop, but the DELETE runs in its own
                  // coroutine and keepRunning ends the loop here.
                  deleteSession(sessionId, true)
                  keepRunning = false
                }
              }
              else -> {
                // no op
              }
            }
          }
        } catch (e: Exception) {
          logger.log(Log.ERROR, tag, e.toString())
        }
      }
  }

  /**
   * Adds siteType and appName from the source params when present, sends the body with the given
   * method to the session endpoint under the source's baseUrl, and returns the HTTP status.
   * execute blocks, so both callers run this on Dispatchers.IO; network errors throw to their
   * catch blocks, while non-2xx statuses are just returned.
   */
  private fun sendRequest(obj: JSONObject, requestType: REQ_TYPE): Int {
    videoSource.params()["siteType"]?.let { obj.put("siteType", it) }
    videoSource.params()["appName"]?.let { obj.put("appName", it) }

    logger.log(Log.INFO, tag, "inter trust req$obj")
    val bodyJson = obj.toString()
    val body = bodyJson.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    val sessionDetails = videoSource.sessionDetails()
    val reqBuilder: Request.Builder =
      Request.Builder().url("${sessionDetails?.baseUrl()}/sessionmanagement/sessions/")
    when (requestType) {
      REQ_TYPE.POST -> reqBuilder.post(body)
      REQ_TYPE.PUT -> reqBuilder.put(body)
      REQ_TYPE.DELETE -> reqBuilder.delete(body)
    }
    val response = client.newCall(reqBuilder.build()).execute()
    val code = response.code
    // The body is never read, so closing the response here releases it.
    response.close()
    logger.log(Log.INFO, tag, "response inter trust $code")
    return code
  }

  private fun deleteSession(sId: String, deleteSessionKey: Boolean) {
    pollingJob?.cancel()
    pollingJob = null

    GlobalScope.launch(Dispatchers.IO) {
      try {
        val obj = JSONObject()
        obj.put("userId", userId)
        obj.put("sessionId", sId)
        val code = sendRequest(obj, REQ_TYPE.DELETE)
        logger.log(Log.INFO, tag, "reponse from delete session id $code")
        // If the request throws, the stored id stays, and a later handler's init deletes it unless
        // it matches that handler's session.
        if (deleteSessionKey) {
          prefs.edit().remove(sessionIdKey).apply()
        }
      } catch (e: Exception) {
        logger.log(Log.ERROR, tag, e.toString())
      }
    }
  }

  private fun sendInvalidSessionError() {
    val eventProp =
      mapOf<String, Any>(
        "errorCode" to "INVALID_SESSION",
        "retryType" to "CSL_DEFAULT_RETRY_ERROR",
        "errorMessage" to context.getString(R.string.invalid_session),
      )
    // Called from the IO polling coroutine, so the event is posted to the main looper before
    // reaching the player view.
    Handler(Looper.getMainLooper()).post { playerView.sendEvent("onError", eventProp) }
  }

  private enum class REQ_TYPE {
    POST,
    PUT,
    DELETE,
  }

  private companion object {
    const val MAX_RETRIES = 3

    // Shared by all handlers, so a new handler stops the polling of the previous one
    var pollingJob: Job? = null
  }
}
