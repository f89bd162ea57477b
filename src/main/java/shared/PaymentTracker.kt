package shared

import com.alralin.analytics.PaymentStatus
import com.alralin.cards.CardTransactionType
import com.alralin.commons.AuthModel
import com.alralin.commons.cards.BinInfo
import o.CardAnalytics

/**
 * The card payment pages' and card calls' events (o.CardApi, o.CardRepository), under their names;
 * each is sent by the first commit's o.CardAnalytics.
 */
object PaymentTracker {
    private val events get() = CardAnalytics.INSTANCE

    fun trackSaveCardUrlSuccess(authModel: AuthModel) = events.onFetchSavedCardAndPayUrlSuccess(authModel)
    fun trackSaveCardUrlFailure(authModel: AuthModel, message: String?) = events.onFetchSavedCardAndPayUrlError(authModel, message)
    fun trackAcsUrlSuccess(authModel: AuthModel) = events.trackAcsUrlSuccess(authModel)
    fun trackSaveCardRequested(authModel: AuthModel) = events.onCardSaveInitiated(authModel)
    fun trackBinEligibility(authModel: AuthModel, binInfo: BinInfo) = events.onInstrumentInfoFetched(authModel, binInfo)
    fun trackSavedCards(authModel: AuthModel, total: Int, disabled: Int) = events.onSavedCardsFetched(authModel, total, disabled)
    fun trackSavedCardsFailure(authModel: AuthModel, message: String?) = events.onFetchSavedCardsError(authModel, message)
    fun trackCardTokenRequest(authModel: AuthModel, cardToken: String) = events.onDeleteCardSelected(authModel, cardToken)
    fun trackCardTokenFailure(authModel: AuthModel, cardToken: String, message: String?) =
        events.onDeleteCardError(authModel, cardToken, message)
    fun trackDeleteCardSuccess(authModel: AuthModel, cardToken: String) = events.onDeleteCardSuccess(authModel, cardToken)
    fun trackAcsUrlFailure(authModel: AuthModel, message: String?) = events.onFetchAcsUrlError(authModel, message)

    fun trackPageLoaded(authModel: AuthModel, url: String, cardBrand: String, cardType: String, cardIssuer: String) =
        events.onOtpUrlTraversed(authModel, url, cardBrand, cardType, cardIssuer)

    fun trackOtpEvent(authModel: AuthModel, event: String, cardBrand: String, cardType: String, cardIssuer: String) =
        events.onOtpEvent(authModel, event, cardBrand, cardType, cardIssuer)

    fun trackOtpFailure(authModel: AuthModel, msgPermissionGranted: Boolean, configMatchStatus: Boolean,
                        configMatchFailParams: String?, otpPageUrl: String?, cardBrand: String, cardType: String,
                        cardIssuer: String) =
        CardAnalytics.onOtpConfigCheck(authModel, msgPermissionGranted, configMatchStatus, configMatchFailParams, otpPageUrl,
            cardBrand, cardType, cardIssuer)

    /** Brand, type and issuer at their defaults (null), as the caller gives none. */
    fun trackOtpRead(authModel: AuthModel, url: String?, smsConfigMatchStatus: Boolean, failParams: String?) =
        CardAnalytics.`onOtpSmsReceived$default`(events, authModel, url, smsConfigMatchStatus, failParams, null, null, null, 112)

    fun trackPaymentStatus(authModel: AuthModel, type: CardTransactionType, status: PaymentStatus, fromJsCallback: Boolean = true) =
        events.onPaymentStatus(authModel, type, status, fromJsCallback)
}
