package o

import com.google.gson.Gson
import com.google.gson.JsonObject
import org.json.JSONObject

/**
 * Turns the payments server's UPI-plugin answers into the SDK's process/initiate body:
 * requestId, service and the payload's fields (the fragment the payload carries).
 */
object PayloadMapper {

    fun actionPayload(action: Any?): JSONObject = body(action)

    fun sessionTokenPayload(action: Any?): JSONObject = body(action)

    fun updateAuthPayload(action: Any?): JSONObject = body(action)

    fun orderPayload(order: Any?, showStatusScreen: Boolean): JSONObject =
        body(order).apply { optJSONObject("payload")?.put("showStatusScreen", showStatusScreen) }

    private fun body(action: Any?): JSONObject {
        val json = JSONObject()
        val tree = Gson().toJsonTree(action ?: return json).asJsonObject
        json.put("requestId", tree.get("requestId")?.asString)
        json.put("service", tree.get("service")?.asString)
        tree.get("transactionRefNumber")?.let { json.put("transactionRefNumber", it.asString) }
        var payload = tree.getAsJsonObject("payload") ?: JsonObject()
        // A query's payload holds its fields in the one fragment it names.
        payload.getAsJsonObject("fragments")?.entrySet()?.firstOrNull()?.value?.takeIf { it.isJsonObject }?.let {
            payload = it.asJsonObject
        }
        val fields = JSONObject()
        for ((key, value) in payload.entrySet()) {
            if (key == "__typename") continue
            fields.put(key.removeSuffix("_"), JSONObject("{\"v\":$value}").get("v"))
        }
        json.put("payload", fields)
        return json
    }
}
