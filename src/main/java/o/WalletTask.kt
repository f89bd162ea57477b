package o

import com.alralin.commons.PaymentResult
import com.alralin.commons.ResponseListener

/**
 * A wallet session's auto-debit task ([WalletSession.walletTask]): `WalletRouter.autoDebit` attaches
 * the caller's listener, which gets the debit's [PaymentResult].
 */
public interface WalletTask : WalletOperation {
    fun attach(listener: ResponseListener<PaymentResult>)
}
