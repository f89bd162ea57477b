/*
 * Runs a card payment as one Rx subscription and reports its progress to the listener. It sends
 * Loading when subscribed, then Complete with the result's url, or Error with the thrown failure.
 * The subscription is held in a composite so that dispose cancels it if it is still running.
 */
package o

import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.cards.ConsentType
import io.reactivex.disposables.CompositeDisposable

class CardPaymentChain(private val base64Request: String,
                       private val checksum: String,
                       private val cvv: String,
                       private val cardToken: String,
                       private val consentType: ConsentType) : DisposableTask {
    private val rxSubscriptions = CompositeDisposable()

    fun execute(listener: ResponseListener<String>) {
        rxSubscriptions += PayWithCardRedirectUseCase.create(base64Request, checksum, cvv, cardToken, consentType)
            .subscribeOn(SubscribeSchedulers.get())
            .observeOn(ObserveSchedulers.get())
            .doOnSubscribe {
                // The auth model is updated from the decoded request before Loading reaches the
                // listener.
                ValidateAccessTokenChain.updateAuthModel(base64Request.asAuthModel())
                listener.onEvent(Response.Loading)
            }
            .subscribe({
                           listener.onEvent(Response.Complete(it.url))
                       }, { listener.onEvent(Response.Error(it)) })
    }

    /**
     * Disposes every subscription that execute has added so far.
     */
    override fun dispose() {
        rxSubscriptions.dispose()
    }

}
