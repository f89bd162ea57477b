/*
 * Declares card operations: adding and verifying a card through an Activity with a request code,
 * and fetching saved cards or deleting one, where the last two deliver their results through a
 * ResponseListener.
 */
package o;

import android.app.Activity;

import com.alralin.commons.ResponseListener;
import com.alralin.commons.cards.CardDetails;
import com.alralin.commons.cards.ConsentType;
import com.alralin.commons.cards.SavedCardModel;

import java.util.List;

public interface CardsApi {
    void addCard(Activity activity, int requestCode, String first, String second,
                 CardDetails cardDetails, ConsentType consentType);

    void getSavedCards(String first, String second, ResponseListener<List<SavedCardModel>> listener);

    void deleteCard(String first, String second, String third, ResponseListener<Boolean> listener);

    void verifyCard(Activity activity, int requestCode, String first, String second,
                    String third, String fourth, ConsentType consentType, boolean flag);
}
