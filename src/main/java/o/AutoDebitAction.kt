package o

import com.alralin.commons.PaymentResult
import com.alralin.commons.ResponseListener

/** A wallet's auto-debit (AutoDebitTransition): execute charges the wallet and reports to the listener. */
interface AutoDebitAction : WalletOperation {
    fun execute(autoDebitListener: ResponseListener<PaymentResult>)
}
