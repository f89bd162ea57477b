/*
 * Static entry points for wallet pay, link, unlink, auto-debit, detail and onboarding flows. Each
 * method first passes its required arguments to Checks.notNull, then either delegates to
 * AlraLin.getWallet() or starts an activity for result. The activity-based flows take an Activity
 * and a requestCode, and their result comes back to that activity under that code. The other flows
 * report through the ResponseListener they are given. No state is kept between calls.
 */
package o;

import android.app.Activity;

import com.alralin.commons.PaymentResult;
import com.alralin.commons.ResponseListener;
import com.alralin.commons.wallets.DreamXWalletInfo;
import com.alralin.commons.wallets.UnlinkResult;
import com.alralin.commons.wallets.Wallet;
import com.alralin.commons.wallets.WalletDetails;
import com.alralin.nonui.AlraLin;
import com.alralin.ui.onboarding.WalletOnboardingActivity;
import com.alralin.ui.wallets.WalletLinkActivity;

import java.util.List;

public final class WalletHelper {
    /**
     * Shared instance with no fields. Every method is static, so callers may also skip it.
     */
    public static final WalletHelper INSTANCE = new WalletHelper();

    private WalletHelper() {
    }

    public static void pay(final Activity activity, final int requestCode,
                           final String base64Request, final String checksum, final Wallet wallet,
                           final List<String> initiallySelectedInstrumentIds) {
        // initiallySelectedInstrumentIds is not checked and is passed on as given.
        Checks.notNull(activity, "activity");
        Checks.notNull(base64Request, "base64Request");
        Checks.notNull(checksum, "checksum");
        Checks.notNull(wallet, "wallet");

        AlraLin.getWallet().pay(activity, requestCode, base64Request, checksum, wallet,
                initiallySelectedInstrumentIds);
    }

    /**
     * Needs no Activity. The outcome reaches unlinkWalletListener.
     */
    public static void unlink(final String base64Request, final String checksum,
                              final Wallet wallet,
                              final ResponseListener<UnlinkResult> unlinkWalletListener) {
        Checks.notNull(base64Request, "base64Request");
        Checks.notNull(checksum, "checksum");
        Checks.notNull(wallet, "wallet");
        Checks.notNull(unlinkWalletListener, "unlinkWalletListener");

        AlraLin.getWallet()
                .unlink(base64Request, checksum, wallet, unlinkWalletListener);
    }

    /**
     * The four listed wallets open WalletLinkActivity here, and its result comes back to activity
     * with requestCode. Every other wallet is linked by AlraLin.getWallet(), which does not
     * receive onboardingAhead.
     */
    public static void link(final Activity activity, final int requestCode,
                            final String base64Request, final String checksum,
                            final Wallet wallet, final boolean onboardingAhead) {
        // Wallet must be checked before the switch, because a switch on a null enum reference
        // throws NullPointerException.
        Checks.notNull(activity, "activity");
        Checks.notNull(base64Request, "base64Request");
        Checks.notNull(checksum, "checksum");
        Checks.notNull(wallet, "wallet");

        switch (wallet) {
            case PAYTM:
            case MOBIKWIK:
            case PHONEPE:
            case ALRALIN:
                // The intent carries wallet, request, checksum and onboardingAhead. The activity's
                // result returns to the caller under requestCode.
                activity.startActivityForResult(
                        WalletLinkActivity.Companion.createIntent(
                                activity, wallet, base64Request, checksum, onboardingAhead),
                        requestCode);
                break;

            default:
                AlraLin.getWallet().link(activity, requestCode, base64Request, checksum,
                        wallet);
                break;
        }
    }

    /**
     * amount and initiallySelectedInstrumentIds are not checked. The auto-debit outcome reaches
     * autoDebitListener.
     */
    public static void payOrAutoDebit(final Activity activity, final int requestCode,
                                      final String base64Request, final String checksum,
                                      final Wallet wallet, final double amount,
                                      final List<String> initiallySelectedInstrumentIds,
                                      final ResponseListener<PaymentResult> autoDebitListener) {
        Checks.notNull(activity, "activity");
        Checks.notNull(base64Request, "base64Request");
        Checks.notNull(checksum, "checksum");
        Checks.notNull(wallet, "wallet");
        Checks.notNull(autoDebitListener, "autoDebitListener");

        AlraLin.getWallet()
                .payOrAutoDebit(activity, requestCode, base64Request, checksum, wallet, amount,
                        initiallySelectedInstrumentIds, autoDebitListener);
    }

    /**
     * No Activity is needed. The details are delivered to the listener.
     */
    public static void fetchWalletDetails(final String base64Request, final String checksum,
                                          final Wallet wallet,
                                          final ResponseListener<WalletDetails> listener) {
        Checks.notNull(base64Request, "base64Request");
        Checks.notNull(checksum, "checksum");
        Checks.notNull(wallet, "wallet");
        Checks.notNull(listener, "listener");

        AlraLin.getWallet().fetchWalletDetails(base64Request, checksum, wallet, listener);
    }

    /**
     * Starts WalletOnboardingActivity itself rather than going through AlraLin.getWallet(). It
     * takes wallet info instead of a Wallet value.
     */
    public static void onboard(final Activity activity, final int requestCode,
                               final String base64Request, final String checksum,
                               final DreamXWalletInfo dreamXWalletInfo) {
        Checks.notNull(activity, "activity");
        Checks.notNull(base64Request, "base64Request");
        Checks.notNull(checksum, "checksum");
        Checks.notNull(dreamXWalletInfo, "dreamXWalletInfo");

        activity.startActivityForResult(
                WalletOnboardingActivity.createIntent(activity, base64Request, checksum,
                        dreamXWalletInfo), requestCode);
    }
}
