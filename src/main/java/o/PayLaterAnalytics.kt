package o

import android.util.Log
import com.alralin.commons.AuthModel

/**
 * Pay-later (BNPL) events logged by core.PayLaterApi: each call builds the event's parameters from
 * the request's AuthModel and the outcome, then logs it under its event name.
 */
object PayLaterAnalytics {

    fun logEligibilityRequest(authModel: AuthModel?) =
        log("BnplEligibilityRequested", authModel)

    fun logEligibility(authModel: AuthModel?, isEligible: Boolean, isLinked: Boolean,
                       code: String? = null, description: String? = null) =
        log("BnplEligibilityResult", authModel, "isEligible" to isEligible, "isLinked" to isLinked,
            "code" to code, "description" to description)

    fun logUnlinkRequest(authModel: AuthModel?) = log("BnplUnlinkRequested", authModel)

    fun logUnlink(authModel: AuthModel?, isDelinked: Boolean, code: String? = null, description: String? = null) =
        log("BnplUnlinkResult", authModel, "isDelinked" to isDelinked, "code" to code, "description" to description)

    fun logInitiate(authModel: AuthModel?, txnRefNo: String?, dueDate: String?,
                    code: String? = null, description: String? = null) =
        log("BnplPaymentInitiated", authModel, "txnRefNo" to txnRefNo, "dueDate" to dueDate,
            "code" to code, "description" to description)

    fun logPayRequest(authModel: AuthModel?, txnRefNo: String?, status: String?, withOtp: Boolean) =
        log("BnplPayRequested", authModel, "txnRefNo" to txnRefNo, "status" to status, "withOtp" to withOtp)

    fun logPay(authModel: AuthModel?, txnRefNo: String?, status: String?, withOtp: Boolean,
               code: String? = null, description: String? = null) =
        log("BnplPayResult", authModel, "txnRefNo" to txnRefNo, "status" to status, "withOtp" to withOtp,
            "code" to code, "description" to description)

    private fun log(event: String, authModel: AuthModel?, vararg values: Pair<String, Any?>) {
        val params = HashMap<String, Any?>()
        params["merchantKey"] = authModel?.merchantKey
        params["orderNumber"] = authModel?.orderNumber
        params["amount"] = authModel?.amount
        values.filter { it.second != null }.forEach { params[it.first] = it.second }
        Log.d("PayLaterAnalytics", "$event $params")
    }
}
