/*
 * Asks CardApi.payAndSaveCard for a card URL using the stored request, checksum, card details and
 * consent type, and reports to a ResponseListener as Loading, then either Complete with the
 * response URL or Error with the throwable. The call runs on the io scheduler and its callbacks
 * arrive on MainSchedulers.main(). Each subscription goes into one CompositeDisposable, so
 * dispose() cancels any request still running.
 */
package sdk

import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.cards.CardDetails
import com.alralin.commons.cards.ConsentType
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import o.CardRepository as CardApi
import o.UiSchedulers as MainSchedulers
import shared.PaymentTracker as AcsAnalytics

internal class CardUrlRequester(
    private val base64Request: String,
    private val checksum: String,
    private val cardDetails: CardDetails,
    private val consentType: ConsentType
) : Cancelable {
    /**
     * After dispose(), RxJava disposes anything added to this container at once, so a later
     * requestCardUrl is cut off as soon as it is added.
     */
    private val disposables = CompositeDisposable()

    fun requestCardUrl(listener: ResponseListener<String?>) {
        disposables.add(
            CardApi.payAndSaveCard(
                base64Request,
                checksum,
                cardDetails,
                consentType
            )
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.main())
                .doOnSubscribe {
                    // Because this sits after observeOn, it runs on the subscribing thread before
                    // the request starts, so Loading always comes first.
                    listener.onEvent(Response.Loading)
                }
                .subscribe({ response ->
                    AcsAnalytics.trackAcsUrlSuccess(
                        base64Request.asAuthModel()
                    )
                    // The success is tracked in analytics before the listener is notified.
                    listener.onEvent(Response.Complete(response.url))
                }) { t ->
                    listener.onEvent(Response.Error(t))
                })
    }

    override fun dispose() {
        disposables.dispose()
    }
}
