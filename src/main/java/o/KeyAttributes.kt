package o

import com.alralin.commons.PaymentResult
import com.alralin.commons.ResponseListener

/** A wallet's auto-debit operation (PhonePe's KeyTimeCycle): debits the linked wallet; the result arrives through the listener. */
interface KeyAttributes : WalletOperation {
    fun autoDebit(autoDebitListener: ResponseListener<PaymentResult>)
}
