package o

import com.alralin.commons.cards.BinDetailsPaymentFlow
import com.alralin.graphql.api.CardBinEligibilityQuery
import payment.GraphQlFactory

/** The GraphQL calls CardApi makes for the BIN lookup, on the payments GraphQL client. */
class CardApiInstanceProvider {
    private val graphQl = GraphQlFactory.create()

    fun checkCardBin(
        merchantKey: String,
        accountKey: String,
        cardBin: String,
        checksum: String,
        authReq: String,
        paymentFlow: BinDetailsPaymentFlow
    ): CardSingle<CardBinEligibilityQuery.Data> =
        CardSingle(graphQl.checkCardBin(merchantKey, accountKey, cardBin, checksum, authReq, paymentFlow))
}
