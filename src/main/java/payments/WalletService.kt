package payments

import com.alralin.graphql.api.WalletAddMoneyMutation
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.Wallet
import o.GraphQlInterface
import payment.GraphQlFactory

/**
 * The wallet charge request PhonePeWalletPayment builds: the payments server's wallet top-up
 * (walletAddMoney), whose answer names the page the user is sent to.
 */
class WalletService private constructor(private val graphQl: GraphQlInterface) {

    fun build(
        merchantKey: String,
        accountKey: String,
        checksum: String,
        request: String,
        wallet: Wallet,
        customer: Customer,
        amount: Double,
        responseUrl: String,
        installments: Int?,
        orderNumber: String,
    ): o.`TextViewCompat$Api17Impl`<WalletAddMoneyMutation.WalletAddMoney> =
        graphQl.walletAddMoney(merchantKey, accountKey, customer, checksum, request, wallet, amount, responseUrl,
            installments, orderNumber)

    companion object {
        @JvmStatic
        fun factory(): WalletService = WalletService(GraphQlFactory.create())
    }
}
