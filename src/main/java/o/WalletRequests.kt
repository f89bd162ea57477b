package o

import com.alralin.commons.wallets.Wallet
import com.alralin.graphql.api.WalletAutoDebitMutation
import io.reactivex.Single
import payments.WalletRepository

/**
 * The wallet auto-debit request (AutoDebitOperation): the payments server's answer from payments/WalletRepository;
 * PhonePe's (KeyTimeCycle) also sends the device id and the wallet app's version code.
 */
object WalletRequests {
    fun create(base64Request: String, checksum: String, wallet: Wallet, items: List<String>?): Single<WalletAutoDebitMutation.WalletAutoDebit> =
        WalletRepository.autoDebit(base64Request, checksum, wallet, items).singleOrError()

    fun createAutoDebitRequest(base64Request: String, checksum: String, wallet: Wallet, offerTags: List<String>?,
                               deviceId: String?, walletVersionCode: Int?) =
        WalletRepository.autoDebit(base64Request, checksum, wallet, offerTags, deviceId, walletVersionCode)
}
