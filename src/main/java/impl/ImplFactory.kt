package impl

import android.app.Activity
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.cards.BinDetailsPaymentFlow
import com.alralin.commons.cards.CardDetails
import com.alralin.commons.cards.ConsentType
import com.alralin.commons.cards.SavedCardDetails
import com.alralin.commons.cards.SavedCardModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import o.CardApi
import o.CardRepository

/** The card calls behind nonui.CardOps, handed to o.CardApi (and CardRepository for delete). */
object ImplFactory {

    fun delete(base64Request: String, checksum: String, cardToken: String, listener: ResponseListener<Boolean>) {
        CardRepository.deleteCard(base64Request, checksum, cardToken)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { listener.onEvent(Response.Loading) }
            .subscribe({ listener.onEvent(Response.Complete(true)) }, { listener.onEvent(Response.Error(it)) })
    }

    fun getSavedCards(base64Request: String, checksum: String, listener: ResponseListener<List<SavedCardModel>>) =
        CardApi.getSavedCards(base64Request, checksum, listener)

    fun save(base64Request: String, checksum: String, cardDetails: CardDetails, consentType: ConsentType,
             listener: ResponseListener<String>) =
        CardApi.saveCard(base64Request, checksum, cardDetails, consentType, listener)

    fun saveAndPay(activity: Activity, requestCode: Int, base64Request: String, checksum: String,
                   issuer: String?, brand: String?, cardDetails: CardDetails, consentType: ConsentType) =
        CardApi.startSaveCard(activity, requestCode, base64Request, checksum, issuer, brand, cardDetails, consentType)

    fun payWithSavedCard(activity: Activity, requestCode: Int, base64Request: String, checksum: String,
                         issuer: String?, brand: String?, type: String?, cvv: String, cardToken: String,
                         consentType: ConsentType) =
        CardApi.startSavedCardCvv(activity, requestCode, base64Request, checksum, issuer, brand, type, cvv, cardToken, consentType)

    fun getSavedCardDetails(base64Request: String, checksum: String, cardToken: String,
                            listener: ResponseListener<SavedCardDetails>) =
        CardApi.getSavedCardDetails(base64Request, checksum, cardToken, listener)

    fun getCardDetails(savedCardDetails: SavedCardDetails, cvv: String): CardDetails =
        CardApi.toCardDetails(savedCardDetails, cvv)

    fun createBinInfoRequest(base64Request: String, checksum: String, cardNumber: String,
                             paymentFlow: BinDetailsPaymentFlow) =
        CardApi.checkBinEligibility(base64Request, checksum, cardNumber, paymentFlow)
}
