/*
 * Exposes static entry points for card operations: saving a card, listing saved cards, fetching
 * one saved card's details, verifying a card, checking a card BIN, and opening the card web view.
 * The listener-based methods run a repository call on the IO scheduler and deliver results on the
 * main scheduler. Each one sends Loading when subscribed, then exactly one Complete or Error. The
 * start methods instead open CardWebViewActivity for a result. checkBinEligibility is the only
 * method that hands back an unsubscribed stream instead of reporting to a listener.
 */
package o

import android.app.Activity
import com.alralin.cards.CardWebViewActivity
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.cards.BinDetailsPaymentFlow
import com.alralin.commons.cards.BinInfo
import com.alralin.commons.cards.CardDetails
import com.alralin.commons.cards.ConsentType
import com.alralin.commons.cards.SavedCardDetails
import com.alralin.commons.cards.SavedCardModel
import shared.PaymentTracker

object CardApi {

    @JvmStatic
    fun saveCard(
        base64Request: String,
        checksum: String,
        cardDetails: CardDetails,
        consentType: ConsentType,
        listener: ResponseListener<String>
    ) {
        // Null is passed as the repository's last argument. The result of subscribe is not kept,
        // so the request runs on its own once started.
        CardRepository.saveCard(base64Request, checksum, cardDetails, consentType, null)
            .subscribeOn(ioScheduler())
            .observeOn(mainScheduler())
            .doOnSubscribe {
                // Tracking and Loading run on subscription, before the repository emits, so the
                // listener always sees Loading before Complete or Error.
                PaymentTracker.trackSaveCardRequested(base64Request.asAuthModel())
                listener.onEvent(Response.Loading)
            }
            .subscribe(
                {
                    // The success event is recorded before the token reaches the listener, using
                    // the auth model decoded from the same request string.
                    PaymentTracker.trackAcsUrlSuccess(base64Request.asAuthModel())
                    listener.onEvent(Response.Complete(it.saveCard.token!!))
                },
                {
                    listener.onEvent(Response.Error(it))
                }
            )
    }

    @JvmStatic
    fun startSaveCard(
        activity: Activity,
        requestCode: Int,
        base64Request: String,
        checksum: String,
        preseturi: String?,
        posturi: String?,
        cardDetails: CardDetails,
        consentType: ConsentType
    ) {
        // The fixed string "others" is passed alongside the caller's values.
        val intent = CardWebViewActivity.createIntent(
            activity,
            base64Request, checksum, preseturi, posturi, "others", cardDetails, consentType
        )
        // The outcome comes back through the activity's onActivityResult under the given
        // requestCode.
        activity.startActivityForResult(intent, requestCode)
    }

    @JvmStatic
    fun getSavedCardDetails(
        base64Request: String,
        checksum: String,
        cardToken: String,
        listener: ResponseListener<SavedCardDetails>
    ) {
        CardRepository.getSavedCardDetail(base64Request, checksum, cardToken)
            .subscribeOn(ioScheduler())
            .observeOn(mainScheduler())
            .doOnSubscribe { listener.onEvent(Response.Loading) }
            .subscribe({ listener.onEvent(Response.Complete(it)) }, { listener.onEvent(Response.Error(it)) })
    }

    @JvmStatic
    fun startSavedCardCvv(
        activity: Activity,
        requestCode: Int,
        base64Request: String,
        checksum: String,
        preseturi: String?,
        posturi: String?,
        fallbackurl: String?,
        cvv: String,
        cardToken: String,
        consentType: ConsentType
    ) {
        // The intent receives cardToken before cvv, the reverse of this method's own parameter
        // order.
        val intent = CardWebViewActivity.createCvvIntent(
            activity,
            base64Request,
            checksum,
            preseturi,
            posturi,
            fallbackurl,
            cardToken,
            cvv,
            consentType
        )
        activity.startActivityForResult(intent, requestCode)
    }

    /**
     * The provider is built lazily on the first checkBinEligibility call and then reused for the
     * life of this object.
     */
    private val graphQl by lazy { CardApiInstanceProvider() }

    @JvmStatic
    fun checkBinEligibility(
        base64Request: String,
        checksum: String,
        cardBin: String,
        paymentFlow: BinDetailsPaymentFlow
    ): CardSingle<BinInfo?> {
        // The request is decoded once here to supply merchantKey and accountKey, while the raw
        // string still goes along as authReq.
        val authModel = base64Request.asAuthModel()
        // No observeOn and no subscribe are applied here, so nothing runs until the caller
        // subscribes, and the caller picks the thread that receives the result.
        return graphQl.checkCardBin(
            merchantKey = authModel.merchantKey,
            accountKey = authModel.accountKey,
            cardBin = cardBin,
            checksum = checksum,
            authReq = base64Request,
            paymentFlow = paymentFlow
        ).subscribeOn(ioScheduler())
            .map {
                val binInfo = CardModelMapper.toBinInfo(it.cardBinDetails)
                // Eligibility is tracked only when the mapper yields a BinInfo; a null mapping
                // passes through to the subscriber untracked.
                binInfo?.let { PaymentTracker.trackBinEligibility(base64Request.asAuthModel(), it) }
                binInfo
            }
    }

    @JvmStatic
    fun verifyCard(
        base64Request: String,
        checksum: String,
        cardToken: String,
        listener: ResponseListener<Boolean>
    ) {
        CardRepository.verifyCard(base64Request, checksum, cardToken)
            .subscribeOn(ioScheduler())
            .observeOn(mainScheduler())
            .doOnSubscribe {
                // On success the listener gets Complete(true) whatever value the repository
                // emitted, so a false result is never reported.
                listener.onEvent(Response.Loading)
            }.subscribe({ listener.onEvent(Response.Complete(true)) }, { listener.onEvent(Response.Error(it)) })
    }

    @JvmStatic
    fun getSavedCards(
        base64Request: String,
        checksum: String,
        listener: ResponseListener<List<SavedCardModel>>
    ) {
        CardRepository.getSavedCards(base64Request, checksum)
            .subscribeOn(ioScheduler())
            .observeOn(mainScheduler())
            .doOnSubscribe {
                listener.onEvent(Response.Loading)
            }
            .subscribe({ listener.onEvent(Response.Complete(it)) }, { listener.onEvent(Response.Error(it)) })
    }

    @JvmStatic
    fun toCardDetails(savedCardDetails: SavedCardDetails, cvv: String): CardDetails {
        // Saved details and the user-entered cvv are combined by CardModelMapper into a
        // CardDetails for a new payment.
        return CardModelMapper.toCardDetails(savedCardDetails, cvv)
    }
}
