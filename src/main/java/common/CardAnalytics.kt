package common

import com.alralin.commons.AuthModel
import com.alralin.commons.cards.CardConsentFlowEnum
import com.alralin.commons.cards.ConsentType
import com.alralin.commons.cards.SavedCardDetails

/** The CVV screen's events, under its names; each is sent by o.CardAnalytics. */
object CardAnalytics {
    private val events get() = o.CardAnalytics.INSTANCE

    fun trackAcsUrlSuccess(authModel: AuthModel, fromCache: Boolean) = events.trackAcsUrlSuccess(authModel)

    fun showCard(authModel: AuthModel, sfaEligible: Boolean, sfaEnrolled: Boolean, card: SavedCardDetails) =
        events.onSavedCardSelected(authModel, sfaEligible, sfaEnrolled, card)

    fun showConsent(
        authModel: AuthModel, consentType: ConsentType, flow: CardConsentFlowEnum, bin: String?, brand: String?,
        issuer: String?, cardToken: String?, preSelected: Boolean?
    ) = events.onSaveConsentShown(authModel, consentType, flow, bin, brand, issuer, cardToken, preSelected)

    fun trackKnowMoreClicked(
        authModel: AuthModel, consentType: ConsentType, bin: String?, brand: String?, issuer: String?, cardToken: String?
    ) = events.onSaveConsentKnowMore(authModel, consentType, bin, brand, issuer, cardToken)

    fun showConsentChange(
        authModel: AuthModel, flow: CardConsentFlowEnum, selected: Boolean, manual: Boolean, bin: String?,
        brand: String?, issuer: String?, cardToken: String?
    ) = events.onSaveConsentInteracted(authModel, flow, selected, manual, bin, brand, issuer, cardToken)

    fun trackPayClicked(
        authModel: AuthModel, sfaEnrol: Boolean, savedCard: Boolean, sfaPay: Boolean, consentType: ConsentType,
        primaryAttempt: Boolean, card: SavedCardDetails
    ) = events.onPaymentAttempted(authModel, sfaEnrol, savedCard, sfaPay, consentType, primaryAttempt, card)

    fun trackTokenisationSheetShown(
        authModel: AuthModel, flow: CardConsentFlowEnum, bin: String?, brand: String?, issuer: String?, cardToken: String?
    ) = events.onPrimarySaveConsentDisplayed(authModel, flow, bin, brand, issuer, cardToken)

    fun trackTokenisationConsent(
        authModel: AuthModel, flow: CardConsentFlowEnum, granted: Boolean, bin: String?, brand: String?,
        issuer: String?, cardToken: String?
    ) = events.onPrimarySaveConsentInteracted(authModel, flow, granted, bin, brand, issuer, cardToken)

    fun trackFinalAppealShown(
        authModel: AuthModel, flow: CardConsentFlowEnum, bin: String?, brand: String?, issuer: String?, cardToken: String?
    ) = events.onSecondarySaveConsentDisplayed(authModel, flow, bin, brand, issuer, cardToken)

    fun trackFinalAppealAction(
        authModel: AuthModel, flow: CardConsentFlowEnum, granted: Boolean, bin: String?, brand: String?,
        issuer: String?, cardToken: String?
    ) = events.onSecondarySaveConsentInteracted(authModel, flow, granted, bin, brand, issuer, cardToken)
}
