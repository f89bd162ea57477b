package o

import com.alralin.commons.wallets.Wallet
import com.alralin.graphql.api.WalletAutoDebitMutation
import io.reactivex.Single
import payments.WalletRepository

/** The wallet auto-debit request (AutoDebitOperation): the payments server's answer from payments/WalletRepository. */
object WalletRequests {
    fun create(base64Request: String, checksum: String, wallet: Wallet, items: List<String>?): Single<WalletAutoDebitMutation.WalletAutoDebit> =
        WalletRepository.autoDebit(base64Request, checksum, wallet, items).singleOrError()
}
