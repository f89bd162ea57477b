package o

import com.alralin.commons.ResponseListener
import com.alralin.commons.wallets.UnlinkResult

/**
 * Used to unlink a wallet.
 */
interface UnlinkListener : WalletOperation {
	/**
	 * Unlinks the wallet.
	 *
	 * @param responseListener listener for the response of this operation, carrying an [UnlinkResult] on success.
	 */
	fun unlink(responseListener: ResponseListener<UnlinkResult>)
}
