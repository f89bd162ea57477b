/*
 * A wallet operation that requests WalletDetails for an id and code, using the given
 * DreamXWalletInfo, and answers through a listener.
 */
package o

import com.alralin.commons.ResponseListener
import com.alralin.commons.wallets.DreamXWalletInfo
import com.alralin.commons.wallets.WalletDetails

public interface WalletDetailsRequester : WalletOperation {
    fun requestWalletDetails(id: String, code: String, walletInfo: DreamXWalletInfo, listener: ResponseListener<WalletDetails>)
}
