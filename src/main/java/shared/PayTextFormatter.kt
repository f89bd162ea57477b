package shared

import android.content.Context
import com.alralin.commons.cards.CardConsentFlowEnum
import com.alralin.commons.cards.ConsentType
import com.lib.dreampay.R
import java.util.Locale

/** The card screens' pay button label: "Save card" when only adding a card, else "Pay ₹amount". */
object PayTextFormatter {
    fun formatPaySubText(
        context: Context,
        flow: CardConsentFlowEnum,
        consentType: ConsentType,
        amount: Double
    ): String = if (flow == CardConsentFlowEnum.ADD_CARD) {
        context.getString(R.string.dpay_save_card)
    } else {
        context.getString(R.string.dpay_pay_amount, String.format(Locale.US, "%.2f", amount))
    }
}
