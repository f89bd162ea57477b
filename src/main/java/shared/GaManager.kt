package shared

import com.alralin.commons.AuthModel
import com.alralin.commons.cards.BinInfo
import com.alralin.commons.cards.CardConsentFlowEnum
import com.alralin.commons.cards.ConsentType
import o.CardAnalytics

/** The add-card screen's events, under its names; each is sent by o.CardAnalytics. */
object GaManager {
    fun cardConsentScreenView(authModel: AuthModel) = CardAnalytics.INSTANCE.onAddCardCvvPay(authModel)

    fun cardPayButtonClicked(
        authModel: AuthModel, sfaEnrol: Boolean, savedCard: Boolean, sfaPay: Boolean,
        consentType: ConsentType, primaryAttempt: Boolean
    ) = CardAnalytics.INSTANCE.onPaymentAttempted(authModel, sfaEnrol, savedCard, sfaPay, consentType, primaryAttempt, null)

    fun cardConsentSheetView(
        authModel: AuthModel, consentType: ConsentType, flow: CardConsentFlowEnum, bin: String?,
        brand: String?, issuer: String?, cardToken: String?, preSelected: Boolean?
    ) = CardAnalytics.INSTANCE.onSaveConsentShown(authModel, consentType, flow, bin, brand, issuer, cardToken, preSelected)

    fun cardConsentSheetKnowMore(
        authModel: AuthModel, consentType: ConsentType, bin: String?, brand: String?, issuer: String?, cardToken: String?
    ) = CardAnalytics.INSTANCE.onSaveConsentKnowMore(authModel, consentType, bin, brand, issuer, cardToken)

    fun cardConsentSheetToggle(
        authModel: AuthModel, flow: CardConsentFlowEnum, selected: Boolean, manual: Boolean, bin: String?,
        brand: String?, issuer: String?, cardToken: String?
    ) = CardAnalytics.INSTANCE.onSaveConsentInteracted(authModel, flow, selected, manual, bin, brand, issuer, cardToken)

    fun tokenisationSheetView(
        authModel: AuthModel, flow: CardConsentFlowEnum, bin: String?, brand: String?, issuer: String?, cardToken: String?
    ) = CardAnalytics.INSTANCE.onPrimarySaveConsentDisplayed(authModel, flow, bin, brand, issuer, cardToken)

    fun tokenisationSheetToggle(
        authModel: AuthModel, flow: CardConsentFlowEnum, granted: Boolean, bin: String?, brand: String?,
        issuer: String?, cardToken: String?
    ) = CardAnalytics.INSTANCE.onPrimarySaveConsentInteracted(authModel, flow, granted, bin, brand, issuer, cardToken)

    fun cardConsentSheetDeferredTokenisation(
        authModel: AuthModel, flow: CardConsentFlowEnum, bin: String?, brand: String?, issuer: String?, cardToken: String?
    ) = CardAnalytics.INSTANCE.onSecondarySaveConsentDisplayed(authModel, flow, bin, brand, issuer, cardToken)

    fun tokenisationSheetAnyWay(
        authModel: AuthModel, flow: CardConsentFlowEnum, granted: Boolean, bin: String?, brand: String?,
        issuer: String?, cardToken: String?
    ) = CardAnalytics.INSTANCE.onSecondarySaveConsentInteracted(authModel, flow, granted, bin, brand, issuer, cardToken)

    fun continuePayingSheetAction(authModel: AuthModel, binInfo: BinInfo?, goBack: Boolean) =
        CardAnalytics.onPayConfirmMessageInteraction(authModel, binInfo, goBack)

    fun cardSaved(authModel: AuthModel) = CardAnalytics.INSTANCE.onCardSaved(authModel)
}
