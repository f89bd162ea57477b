package payment

import android.app.Activity
import android.content.Intent
import org.json.JSONObject

/**
 * A UPI app's answer as JSON: "resultCodeString" names the activity result code and
 * "responseData" holds the extras the app returned (empty when it returned none).
 */
object IntentResultParser {
    fun parse(resultCode: Int, intent: Intent?): JSONObject {
        val responseData = JSONObject()
        intent?.extras?.let { extras ->
            for (key in extras.keySet()) {
                responseData.put(key, extras.get(key)?.toString())
            }
        }
        val resultCodeString = when (resultCode) {
            Activity.RESULT_OK -> "RESULT_OK"
            Activity.RESULT_CANCELED -> "RESULT_CANCELED"
            else -> resultCode.toString()
        }
        return JSONObject().put("resultCodeString", resultCodeString).put("responseData", responseData)
    }
}
