package com.alralin.nonui

import android.app.Activity
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.cards.BinDetailsPaymentFlow
import com.alralin.commons.cards.BinInfo
import com.alralin.commons.cards.BinMetaData
import com.alralin.commons.cards.CardDetails
import com.alralin.commons.cards.ConsentType
import com.alralin.commons.cards.SavedCardDetails
import com.alralin.commons.cards.SavedCardModel
import impl.ImplFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Every call forwards to ImplFactory, passing base64Request and checksum through unchanged.
 * Lookups and saves report through the listener, while saveAndPay and payWithSavedCard take an
 * Activity and requestCode instead. In saveAndPay, a null BinMetaData sends null for both issuer
 * and brand rather than failing. Both payWithSavedCard overloads reach the same ImplFactory call.
 * One reads issuer, brand, type and token from SavedCardDetails; the other takes them directly,
 * and issuer, brand and type may be null. ImplFactory expects issuer, brand and type before cvv
 * and token, which differs from the parameter order here, so changes to either signature must keep
 * the arguments aligned by position.
 */
object CardOps {
    /**
     * Delete a card from the saved cards list
     */

    fun delete(
            base64Request: String,
            checksum: String,
            cardToken: String,
            listener: ResponseListener<Boolean>
    ) = ImplFactory.delete(base64Request, checksum, cardToken, listener)

    /**
     * Get saved cards list
     */

    fun getSavedCards(
            base64Request: String,
            checksum: String,
            listener: ResponseListener<List<SavedCardModel>>
    ) = ImplFactory.getSavedCards(base64Request, checksum, listener)

    /**
     * Save a new card
     *
     * @param cardDetails   Card details to be saved
     * @param consentType   Type of consent
     */

    fun save(
            base64Request: String,
            checksum: String,
            cardDetails: CardDetails,
            consentType: ConsentType,
            listener: ResponseListener<String>
    ) = ImplFactory.save(base64Request, checksum, cardDetails, consentType, listener)

    /**
     * Save a new card and start it's payment
     *
     * @param activity      Activity through which this call has been made
     * @param requestCode   request code
     * @param cardDetails   Card details to be saved
     * @param consentType   Type of consent
     */
    fun saveAndPay(
            activity: Activity,
            requestCode: Int,
            base64Request: String,
            checksum: String,
            data: BinMetaData?,
            cardDetails: CardDetails,
            consentType: ConsentType
    ) = ImplFactory.saveAndPay(
            activity,
            requestCode,
            base64Request,
            checksum,
            data?.issuer,
            data?.brand,
            cardDetails,
            consentType
    )

    /**
     * Use a saved card to make a payment
     *
     * @param activity      Activity through which this call has been made
     * @param requestCode   request code
     * @param consentType   Type of consent
     */
    fun payWithSavedCard(
            activity: Activity,
            requestCode: Int,
            base64Request: String,
            checksum: String,
            cvv: String,
            savedCardDetails: SavedCardDetails,
            consentType: ConsentType
    ) = ImplFactory.payWithSavedCard(
            activity,
            requestCode,
            base64Request,
            checksum,
            savedCardDetails.cardIssuer,
            savedCardDetails.cardBrand,
            savedCardDetails.cardType,
            cvv,
            savedCardDetails.cardToken,
            consentType
    )

    /**
     * Use a saved card to make a payment
     *
     * @param activity          Activity through which this call has been made
     * @param requestCode       request code
     * @param consentType       Type of consent
     * @param cardIssuer        Issuer bank of the card
     * @param cardBrand         Brand of the card e.g VISA
     * @param cardType          Type of the card
     */
    fun payWithSavedCard(
            activity: Activity,
            requestCode: Int,
            base64Request: String,
            checksum: String,
            cvv: String,
            cardToken: String,
            consentType: ConsentType,
            cardIssuer: String?,
            cardBrand: String?,
            cardType: String?
    ) = ImplFactory.payWithSavedCard(
            activity,
            requestCode,
            base64Request,
            checksum,
            cardIssuer,
            cardBrand,
            cardType,
            cvv,
            cardToken,
            consentType
    )

    /**
     * Get saved card details from cardToken
     */

    fun getSavedCardDetails(
            base64Request: String,
            checksum: String,
            cardToken: String,
            listener: ResponseListener<SavedCardDetails>
    ) = ImplFactory.getSavedCardDetails(base64Request, checksum, cardToken, listener)

    /**
     * Get card details from SavedCardDetails
     */

    fun getCardDetails(savedCardDetails: SavedCardDetails, cvv: String) =
            ImplFactory.getCardDetails(savedCardDetails, cvv)

    /**
     * Gets the BIN info for a card number.
     *
     * @param listener      ResponseListener that is a call back interface.
     */
    fun getBinInfo(
            base64Request: String,
            checksum: String,
            cardNumber: String,
            paymentFlow: BinDetailsPaymentFlow,
            listener: ResponseListener<BinInfo>
    ) {
        // The request goes through the chained calls shown, with new objects from
        // Schedulers and AndroidSchedulers, before the two callbacks are attached. A
        // BinInfo result reaches the listener wrapped in Response.Complete and a failure in
        // Response.Error, so callers handle both outcomes in onEvent.
        ImplFactory.createBinInfoRequest(base64Request, checksum, cardNumber, paymentFlow)
                .`$values`(Schedulers.io())
                .valueOf(AndroidSchedulers.mainThread())
                .`CampaignStorageManager$storage$2`(
                        { binInfo ->
                            listener.onEvent(
                                    Response.Complete(
                                            binInfo
                                    )
                            )
                        },
                        { listener.onEvent(Response.Error(it)) }
                )
    }
}
