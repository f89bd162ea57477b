package payment

// Stands in for the Amazon Pay SDK's charge calls (com.amazon.apay.hardened, not served), under the
// names AmazonPayCharger calls: the request context, the charge intent and the charge response.

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import org.json.JSONObject

/** The charge's request context: the merchant and the Custom Tab the page would open in. */
class ChargeRequest(val context: Context, val merchantId: String, val customTabsIntent: CustomTabsIntent)

object ChargeRequests {
    @JvmStatic
    fun create(context: Context, merchantId: String, customTabsIntent: CustomTabsIntent): ChargeRequest =
        ChargeRequest(context, merchantId, customTabsIntent)
}

/** The intent that opens the charge page: here the page's URL, viewed as a link (no Amazon Pay app or SDK screen). */
object ChargeIntents {
    @JvmStatic
    fun forUrl(request: ChargeRequest, url: String): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse(url)).putExtra("merchantId", request.merchantId)
}

/** The charge page's response: its result code and the result's extras, as JSON. */
class ChargeResponse private constructor(private val json: JSONObject) {
    override fun toString(): String = json.toString()

    companion object {
        @JvmStatic
        fun adapt(resultCode: Int, data: Intent?): ChargeResponse {
            val json = JSONObject().put("resultCode", resultCode)
            data?.extras?.let { extras -> extras.keySet().forEach { json.put(it, extras.get(it)?.toString()) } }
            return ChargeResponse(json)
        }
    }
}
