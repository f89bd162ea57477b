package o

import com.alralin.commons.cards.CardConsentFlowEnum
import com.alralin.commons.cards.ConsentType

/** What the tokenisation sheet shows: its header, messages, bullet points and icon, and the consent it is for. */
object TokenisationSheetData {
    data class TokenisationArguments(
        val headerText: String,
        val longMessages: List<String>?,
        val bulletPointers: List<String>?,
        val knowMoreIcon: String?,
        val consentType: ConsentType,
        val consentFlowEnum: CardConsentFlowEnum,
        val isEnforcedTokenisation: Boolean
    )
}
