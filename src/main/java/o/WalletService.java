/*
 * Contract for wallet operations on a user's behalf, each taking the user id and auth token.
 * Details, payment and unlink results come back through a ResponseListener, and the Activity-based
 * link, pay and top-up calls also take a request code.
 */
package o;

import android.app.Activity;

import com.alralin.commons.PaymentResult;
import com.alralin.commons.ResponseListener;
import com.alralin.commons.wallets.DreamXWalletInfo;
import com.alralin.commons.wallets.UnlinkResult;
import com.alralin.commons.wallets.Wallet;
import com.alralin.commons.wallets.WalletDetails;

public interface WalletService {
    void getWalletDetails(String userId, String authToken, Wallet wallet, ResponseListener<WalletDetails> responseListener);

    /**
     * The two overloads identify the wallet to link either by DreamXWalletInfo or by Wallet.
     */
    void linkWallet(Activity activity, int requestCode, String userId, String authToken, DreamXWalletInfo dreamXWalletInfo);

    void linkWallet(Activity activity, int requestCode, String userId, String authToken, Wallet wallet);

    void payWithWallet(Activity activity, int requestCode, String userId, String authToken, Wallet wallet, double amount, String reference, ResponseListener<PaymentResult> responseListener);

    void topUpWallet(Activity activity, int requestCode, String userId, String authToken, Wallet wallet, String reference);

    void unlinkWallet(String userId, String authToken, Wallet wallet, ResponseListener<UnlinkResult> responseListener);
}
