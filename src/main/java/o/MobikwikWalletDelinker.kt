/*
 * Sends an unlink request for the MOBIKWIK wallet on the IO scheduler and reports to the listener
 * on the main scheduler: Loading on subscribe, then Complete with the response message or Error
 * with the throwable. Each outcome is logged to analytics with a Success flag, and the
 * subscription stays held until dispose.
 */
package o

import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.wallets.UnlinkResult
import com.alralin.commons.wallets.Wallet
import io.reactivex.disposables.CompositeDisposable
import o.IoSchedulers as WorkerSchedulers
import payments.WalletRepository as WalletApi

class MobikwikWalletDelinker(val base64Request: String, private val checksum: String) : UnlinkListener {

  private val disposables = CompositeDisposable()

  /**
   * Parsed once on first use and shared by the start and status analytics events.
   */
  internal val authModel by lazy { base64Request.asAuthModel() }

  override fun unlink(unlinkWalletListener: ResponseListener<UnlinkResult>) {
    disposables.add(
      WalletApi.unlinkWallet(base64Request, checksum, Wallet.MOBIKWIK)
        .subscribeOn(WorkerSchedulers.io())
        .observeOn(UiSchedulers.main())
        .doOnSubscribe(DelinkStartCallback(unlinkWalletListener, this))
        .subscribe(
          { response ->
            Analytics.logEvent(authModel, "WalletDelinkStatus", Wallet.MOBIKWIK.name, mapOf("Success" to true))
            unlinkWalletListener.onEvent(Response.Complete(UnlinkResult(response.message)))
          },
          { throwable ->
            Analytics.logEvent(authModel, "WalletDelinkStatus", Wallet.MOBIKWIK.name, mapOf("Success" to false))
            unlinkWalletListener.onEvent(Response.Error(throwable))
          }
        )
    )
  }

  override fun dispose() {
    // Cancels any pending request; unlink calls made afterwards are disposed at once and report
    // nothing.
    disposables.dispose()
  }
}
