package o

import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.wallets.UnlinkResult
import com.alralin.commons.wallets.Wallet
import io.reactivex.disposables.Disposable
import kotlin.Unit

/**
 * Reports a delink request as loading and logs its start once it is subscribed.
 */
class DelinkStartCallback(
  private val unlinkWalletListener: ResponseListener<UnlinkResult>,
  private val frame: MobikwikWalletDelinker
) : (Disposable) -> Unit {
  /**
   * Runs when the request is subscribed, before any result. The handle is not used.
   */
  override fun invoke(subscription: Disposable) {
    unlinkWalletListener.onEvent(Response.Loading)
    // Reading authModel here may be its first use, which decodes base64Request.
    Analytics.logEvent(frame.authModel, "WalletDelinkStart", Wallet.MOBIKWIK.name)
  }
}
