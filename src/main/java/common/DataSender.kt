package common

import com.facebook.react.bridge.WritableMap
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

/**
 * Sends ML-edge data (each computed input, database dumps of automator builds) to the endpoint of
 * the setting `mledge.data.url`; with no setting nothing is sent.
 */
object DataSender {
    @JvmStatic
    fun sendResult(result: ResultEntry) {
        send(JSONObject().put("name", "feature_compute").put("data", JSONObject.wrap(result.data))
            .put("shape", JSONObject.wrap(result.shape)).put("dataType", result.dataType))
    }

    @JvmStatic
    fun sendMap(map: WritableMap) {
        send(JSONObject(map.toHashMap()))
    }

    private fun send(body: JSONObject) {
        val url = System.getProperty("mledge.data.url") ?: return
        runOnBackground {
            try {
                val connection = URL(url).openConnection() as HttpURLConnection
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                connection.outputStream.use { it.write(body.toString().toByteArray()) }
                connection.responseCode
                connection.disconnect()
            } catch (e: Exception) {
                report(e)
            }
        }
    }
}
