/*
 * Wraps the AlraLin card API in static methods that pass each required argument to
 * ParameterChecks.checkNotNull before calling the SDK. Three methods build a CardActivity Intent
 * and start it with startActivityForResult, so their outcome comes back to the calling Activity's
 * onActivityResult under the given requestCode. The rest delegate to AlraLin.getCard(), and those
 * that take a ResponseListener report through it instead of returning a value. Every method is
 * static and no fields hold call state, so INSTANCE only lets the facade hand out one shared
 * object.
 */
package app;

import android.app.Activity;
import android.content.Context;

import com.alralin.commons.ResponseListener;
import com.alralin.commons.cards.BinDetailsPaymentFlow;
import com.alralin.commons.cards.BinInfo;
import com.alralin.commons.cards.BinMetaData;
import com.alralin.commons.cards.CardDetails;
import com.alralin.commons.cards.ConsentType;
import com.alralin.commons.cards.SavedCardModel;
import com.alralin.nonui.AlraLin;
import com.alralin.ui.card.CardActivity;

import java.util.List;

public final class CardPaymentHelper {
    /**
     * Shared instance returned by AlraLinFacade.getCardPayments; it has no fields, so calling
     * through it or through the class name behaves the same.
     */
    public final static CardPaymentHelper INSTANCE = new CardPaymentHelper();

    private CardPaymentHelper() {}

    /**
     * This differs from startCardFlow only in which CardActivity companion factory builds the Intent
     * (a new card payment here, saving a card there).
     */
    public static final void launchCard(Activity activity, int requestCode, String base64Request, String checksum) {
        ParameterChecks.checkNotNull(activity, "activity");
        ParameterChecks.checkNotNull((Object)base64Request, "base64Request");
        ParameterChecks.checkNotNull((Object)checksum, "checksum");
        // The Activity also serves as the Context the factory needs, and requestCode is used only
        // by startActivityForResult to tag the result.
        activity.startActivityForResult(CardActivity.Companion.newPaymentIntent((Context)activity, base64Request, checksum), requestCode);
    }

    public static final void startCardFlow(Activity activity, int requestCode, String base64Request, String checksum) {
        ParameterChecks.checkNotNull(activity, "activity");
        ParameterChecks.checkNotNull((Object)base64Request, "base64Request");
        ParameterChecks.checkNotNull((Object)checksum, "checksum");
        activity.startActivityForResult(CardActivity.Companion.newSaveCardIntent((Context)activity, base64Request, checksum), requestCode);
    }

    public static final void startSavedCard(Activity activity, int requestCode, String base64Request, String checksum, SavedCardModel savedCardModel) {
        ParameterChecks.checkNotNull(activity, "activity");
        ParameterChecks.checkNotNull((Object)base64Request, "base64Request");
        ParameterChecks.checkNotNull((Object)checksum, "checksum");
        ParameterChecks.checkNotNull(savedCardModel, "savedCardModel");
        // Only the card token from savedCardModel reaches newAcsIntent; the model's other fields
        // play no part in this flow.
        activity.startActivityForResult(CardActivity.Companion.newAcsIntent((Context)activity, base64Request, checksum, savedCardModel.getCardToken()), requestCode);
    }

    // Replaces the optional trailing arguments whose bit is set in defaultsMask with null
    public static void payWithSavedCardDefaults(Activity activity, int requestCode, String base64Request, String checksum, String cvv, String cardToken, ConsentType consentType, String cardBin, String cardNetwork, String cardIssuer, int defaultsMask) {
        // Bits other than 128, 256 and 512 are ignored; for example defaultsMask 384 (128 + 256)
        // nulls cardBin and cardNetwork but keeps cardIssuer, and payWithSavedCard accepts those
        // nulls because it does not check these three.
        if ((defaultsMask & 128) != 0) {
            cardBin = null;
        }

        if ((defaultsMask & 256) != 0) {
            cardNetwork = null;
        }

        if ((defaultsMask & 512) != 0) {
            cardIssuer = null;
        }

        payWithSavedCard(activity, requestCode, base64Request, checksum, cvv, cardToken, consentType, cardBin, cardNetwork, cardIssuer);
    }

    public static final void payWithSavedCard(Activity activity, int requestCode, String base64Request, String checksum, String cvv, String cardToken, ConsentType consentType, String cardBin, String cardNetwork, String cardIssuer) {
        ParameterChecks.checkNotNull(activity, "activity");
        ParameterChecks.checkNotNull((Object)base64Request, "base64Request");
        ParameterChecks.checkNotNull((Object)checksum, "checksum");
        // The CVV and card token are required here and go straight to the SDK instead of into an
        // Intent built in this class; cardBin, cardNetwork and cardIssuer are left unchecked and
        // may be null.
        ParameterChecks.checkNotNull((Object)cvv, "cvv");
        ParameterChecks.checkNotNull((Object)cardToken, "cardToken");
        ParameterChecks.checkNotNull(consentType, "consentType");
        AlraLin.getCard().payWithSavedCard(activity, requestCode, base64Request, checksum, cvv, cardToken, consentType, cardBin, cardNetwork, cardIssuer);
    }

    /**
     * The saved-card list arrives through listener, keyed by the same base64Request and checksum
     * pair the launch methods use.
     */
    public static void getSavedCards(String base64Request, String checksum, ResponseListener<List<SavedCardModel>> listener) {
        ParameterChecks.checkNotNull((Object)base64Request, "base64Request");
        ParameterChecks.checkNotNull((Object)checksum, "checksum");
        ParameterChecks.checkNotNull(listener, "listener");
        AlraLin.getCard().getSavedCards(base64Request, checksum, listener);
    }

    /**
     * cardToken picks the card to remove, the same value startSavedCard reads from
     * SavedCardModel.getCardToken; the Boolean outcome goes to listener.
     */
    public static void deleteCard(String base64Request, String checksum, String cardToken, ResponseListener<Boolean> listener) {
        ParameterChecks.checkNotNull((Object)base64Request, "base64Request");
        ParameterChecks.checkNotNull((Object)checksum, "checksum");
        ParameterChecks.checkNotNull((Object)cardToken, "cardToken");
        ParameterChecks.checkNotNull(listener, "listener");
        AlraLin.getCard().delete(base64Request, checksum, cardToken, listener);
    }

    /**
     * Both cardNumber and paymentFlow are required, and the BinInfo result is delivered to
     * listener.
     */
    public static void getBinInfo(String base64Request, String checksum, String cardNumber, BinDetailsPaymentFlow paymentFlow, ResponseListener<BinInfo> listener) {
        ParameterChecks.checkNotNull((Object)base64Request, "base64Request");
        ParameterChecks.checkNotNull((Object)checksum, "checksum");
        ParameterChecks.checkNotNull((Object)cardNumber, "cardNumber");
        ParameterChecks.checkNotNull(paymentFlow, "paymentFlow");
        ParameterChecks.checkNotNull(listener, "listener");
        AlraLin.getCard().getBinInfo(base64Request, checksum, cardNumber, paymentFlow, listener);
    }

    public static void saveAndPay(Activity activity, int requestCode, String base64Request, String checksum, BinMetaData data, CardDetails cardDetails, ConsentType consentType) {
        ParameterChecks.checkNotNull(activity, "activity");
        ParameterChecks.checkNotNull((Object)base64Request, "base64Request");
        ParameterChecks.checkNotNull((Object)checksum, "checksum");
        // data is not checked, so a null BinMetaData is passed to the SDK unchanged; card details
        // and consent type are required.
        ParameterChecks.checkNotNull(cardDetails, "cardDetails");
        ParameterChecks.checkNotNull(consentType, "consentType");
        AlraLin.getCard().saveAndPay(activity, requestCode, base64Request, checksum, data, cardDetails, consentType);
    }
}
