/*
 * Contract for card payment operations: looking up BIN details for a card number, listing saved
 * cards, saving a card, starting a consent flow and verifying a card with an OTP. Lookups and
 * verification report back through a ResponseListener, while saving and consent take an Activity
 * and a request code instead of a listener.
 */
package o;

import android.app.Activity;

import com.alralin.commons.ResponseListener;
import com.alralin.commons.cards.BinDetailsPaymentFlow;
import com.alralin.commons.cards.BinInfo;
import com.alralin.commons.cards.CardDetails;
import com.alralin.commons.cards.ConsentType;
import com.alralin.commons.cards.SavedCardModel;

import java.util.List;

public interface CardPaymentHandler {
    void fetchBinInfo(String card, String countryCode, String currencyCode, BinDetailsPaymentFlow flow, ResponseListener<BinInfo> binInfoResponseEvent);

    void fetchSavedCards(String countryCode, String currencyCode, ResponseListener<List<SavedCardModel>> savedCardsResponseEvent);

    void saveCard(Activity activity, int requestCode, String countryCode, String currencyCode, CardDetails cardDetails, ConsentType consentType);

    void startConsent(Activity activity, int requestCode, String paymentCurrencyCode, String countryCode, String cardNumber, String expiry, ConsentType consentType);

    void verifyCard(String gateway, String transactionRef, String otp, ResponseListener<Boolean> responseListener);

}
