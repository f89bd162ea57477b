package core

import com.alralin.commons.AuthModel
import o.AnalyticsTracker
import o.BaseAnalytics

/** Events of the net banking login assist: the login page found, the customer id and password bars, the checkpoint. */
object LoginAssistAnalytics {
    private fun track(event: String, authModel: AuthModel, bankCode: String, extra: Map<String, Any?>) {
        val params = BaseAnalytics.Companion.commonParams(authModel)
        params["bankCode"] = bankCode
        params.putAll(extra)
        AnalyticsTracker.Companion.track(event, params)
    }

    fun logLoginElements(authModel: AuthModel, found: Boolean, url: String, bankCode: String, submitButtonMissing: Boolean,
                         passwordInputMissing: Boolean, customerIdInputMissing: Boolean) =
        track("LoginAssistElements", authModel, bankCode, mapOf("found" to found, "url" to url,
            "submitButtonMissing" to submitButtonMissing, "passwordInputMissing" to passwordInputMissing,
            "customerIdInputMissing" to customerIdInputMissing))

    fun logCustomerIdAction(authModel: AuthModel, bankCode: String, remember: Boolean, next: Boolean) =
        track("LoginAssistCustomerId", authModel, bankCode, mapOf("remember" to remember, "next" to next))

    fun logPasswordAction(authModel: AuthModel, bankCode: String, visible: Boolean, login: Boolean) =
        track("LoginAssistPassword", authModel, bankCode, mapOf("visible" to visible, "login" to login))

    fun logCustomerIdFocused(authModel: AuthModel, bankCode: String, saved: Boolean) =
        track("LoginAssistCustomerIdFocused", authModel, bankCode, mapOf("saved" to saved))

    fun logPasswordFocused(authModel: AuthModel, bankCode: String) =
        track("LoginAssistPasswordFocused", authModel, bankCode, emptyMap())

    fun logSubmitClicked(authModel: AuthModel, bankCode: String, saveCustomerId: Boolean) =
        track("LoginAssistSubmit", authModel, bankCode, mapOf("saveCustomerId" to saveCustomerId))

    fun logCheckpoint(authModel: AuthModel, bankCode: String, reached: Boolean) =
        track("LoginAssistCheckpoint", authModel, bankCode, mapOf("reached" to reached))
}
