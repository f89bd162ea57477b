package shared

import com.alralin.analytics.PaymentStatus
import com.alralin.cards.CardTransactionType
import com.alralin.commons.AuthModel
import o.CardAnalytics

/** The card screen's result event, sent by o.CardAnalytics (webhook flag at its default). */
object CardEventTracker {
    fun trackCardResult(authModel: AuthModel, type: CardTransactionType, status: PaymentStatus) =
        CardAnalytics.`onPaymentStatus$default`(CardAnalytics.INSTANCE, authModel, type, status, false, 8)
}
