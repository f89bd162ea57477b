/*
 * A wallet operation that pays an order of the given WalletOrderType and reports the PaymentResult
 * to a listener.
 */
package o

import com.alralin.commons.PaymentResult
import com.alralin.commons.ResponseListener
import com.alralin.commons.wallets.WalletOrderType

public interface WalletOrderPayer : WalletOperation {
    fun payOrder(orderType: WalletOrderType, listener: ResponseListener<PaymentResult>)
}
