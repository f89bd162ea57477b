/*
 * Unlinks a fixed wallet type by calling WalletApi.unlinkWallet with the stored request and
 * checksum on the IO scheduler, delivering results on the main thread. The listener gets Loading
 * on subscribe, then either Complete with the server message or Error, and each step is paired
 * with an analytics event. Calls stay in a shared composite until dispose() cancels them.
 */
package o

import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.wallets.UnlinkResult
import com.alralin.commons.wallets.Wallet
import io.reactivex.disposables.CompositeDisposable
import o.Analytics as WalletAnalytics
import o.IoSchedulers as BackgroundSchedulers
import payments.WalletRepository as WalletApi

class WalletDelinkRepository(val base64Request: String, private val checksum: String) : DelinkContract {
  private val disposables = CompositeDisposable()
  /**
   * Parsed from base64Request on first use, which is the doOnSubscribe of the first delink call.
   */
  private val authModel by lazy { base64Request.asAuthModel() }

  override fun delink(unlinkWalletListener: ResponseListener<UnlinkResult>) {
    disposables.add(
      WalletApi
        .unlinkWallet(base64Request, checksum, Wallet.ALRALIN)
        .subscribeOn(BackgroundSchedulers.io())
        .observeOn(UiSchedulers.main())
        .doOnSubscribe {
          unlinkWalletListener.onEvent(Response.Loading)
          WalletAnalytics.track(
            authModel,
            "WalletDelinkStart",
            Wallet.ALRALIN.name
          )
        }
        .subscribe({
          WalletAnalytics.track(
            authModel,
            "WalletDelinkStatus",
            Wallet.ALRALIN.name,
            mapOf("Success" to true)
          )
          unlinkWalletListener.onEvent(Response.Complete(UnlinkResult(it.message)))
        }, {
          WalletAnalytics.track(
            authModel,
            "WalletDelinkStatus",
            Wallet.ALRALIN.name,
            mapOf("Success" to false)
          )
          unlinkWalletListener.onEvent(Response.Error(it))
        })
    )
  }

  override fun dispose() {
    disposables.dispose()
  }
}
