package o

import com.alralin.commons.PaymentResult
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.graphql.api.WalletAutoDebitMutation

/**
 * AutoDebitOperation's step on the server's answer, before the debit is handled: the listener hears
 * Loading (the operation sends it nowhere else) while the answer is read.
 */
internal class ResponseForwarder(
    private val listener: ResponseListener<PaymentResult>,
    private val operation: AutoDebitOperation
) {
    fun invoke(autoDebit: WalletAutoDebitMutation.WalletAutoDebit) {
        listener.onEvent(Response.Loading)
    }
}
