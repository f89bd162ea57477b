package shared

import android.util.Log
import com.alralin.analytics.PaymentStatus
import com.alralin.cards.CardTransactionType
import com.alralin.commons.AuthModel
import com.alralin.commons.cards.BinInfo

/**
 * Events of the card payment pages: payment URL, page loads, OTP reading and the payment's status;
 * and of the card calls (o.CardApi, o.CardRepository): BIN lookup, saved cards, save and delete.
 */
object PaymentTracker {
    fun trackSaveCardUrlSuccess(authModel: AuthModel) = log(authModel, "SaveCardUrlSuccess")
    fun trackSaveCardUrlFailure(authModel: AuthModel, message: String?) = log(authModel, "SaveCardUrlFailure message=$message")
    fun trackAcsUrlSuccess(authModel: AuthModel) = log(authModel, "AcsUrlSuccess")
    fun trackSaveCardRequested(authModel: AuthModel) = log(authModel, "SaveCardRequested")
    fun trackBinEligibility(authModel: AuthModel, binInfo: BinInfo) = log(authModel, "BinEligibility bin=${binInfo.bin}")
    fun trackSavedCards(authModel: AuthModel, total: Int, disabled: Int) = log(authModel, "SavedCards total=$total disabled=$disabled")
    fun trackSavedCardsFailure(authModel: AuthModel, message: String?) = log(authModel, "SavedCardsFailure message=$message")
    fun trackCardTokenRequest(authModel: AuthModel, cardToken: String) = log(authModel, "DeleteCardRequested token=$cardToken")
    fun trackCardTokenFailure(authModel: AuthModel, cardToken: String, message: String?) =
        log(authModel, "DeleteCardFailure token=$cardToken message=$message")
    fun trackDeleteCardSuccess(authModel: AuthModel, cardToken: String) = log(authModel, "DeleteCardSuccess token=$cardToken")
    fun trackAcsUrlFailure(authModel: AuthModel, message: String?) = log(authModel, "AcsUrlFailure message=$message")

    fun trackPageLoaded(authModel: AuthModel, url: String, cardBrand: String, cardType: String, cardIssuer: String) =
        log(authModel, "PageLoaded url=$url brand=$cardBrand type=$cardType issuer=$cardIssuer")

    fun trackOtpEvent(authModel: AuthModel, event: String, cardBrand: String, cardType: String, cardIssuer: String) =
        log(authModel, "$event brand=$cardBrand type=$cardType issuer=$cardIssuer")

    fun trackOtpFailure(authModel: AuthModel, smsRead: Boolean, timedOut: Boolean, missing: String?, url: String?,
                        cardBrand: String, cardType: String, cardIssuer: String) =
        log(authModel, "OtpFailure smsRead=$smsRead timeout=$timedOut missing=$missing url=$url brand=$cardBrand type=$cardType issuer=$cardIssuer")

    fun trackOtpRead(authModel: AuthModel, url: String?, success: Boolean, matches: String?) =
        log(authModel, "OtpRead url=$url success=$success matches=$matches")

    fun trackPaymentStatus(authModel: AuthModel, type: CardTransactionType, status: PaymentStatus, fromJsCallback: Boolean = true) =
        log(authModel, "PaymentStatus type=$type status=$status fromJs=$fromJsCallback")

    private fun log(authModel: AuthModel, event: String) {
        Log.d("PaymentTracker", "orderNumber=${authModel.orderNumber} $event")
    }
}
