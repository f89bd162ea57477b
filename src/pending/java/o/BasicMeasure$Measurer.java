/*
 * Static factories for the payment-flow screens, each creating one fragment or bottom sheet,
 * attaching a matching ScreenArgs record through setArgs and returning it for the caller to show.
 * Each factory null-checks, via Intrinsics, the parameters it treats as required and throws
 * NullPointerException before anything is built. Parameters it does not check may be null and are
 * passed into the args record unchanged. The methods keep no state, and retryBottomSheet is the
 * only factory that attaches no arguments.
 */
package o;

import com.alralin.commons.PaymentResult;
import com.alralin.commons.cards.CardConsentFlowEnum;
import com.alralin.commons.cards.ConsentType;
import com.alralin.commons.cards.TokenizationEnforceData;
import com.alralin.commons.upi.UpiApp;
import com.alralin.commons.upi.UpiCollectAvailability;
import com.alralin.commons.wallets.DreamXWalletInfo;
import com.alralin.commons.wallets.Wallet;
import com.alralin.commons.wallets.WalletDetails;
import com.alralin.ui.ActionBottomSheet;
import com.alralin.ui.ActionMode;
import com.alralin.ui.bottomsheets.DPayBottomSheet;
import com.alralin.ui.bottomsheets.LoadingBottomSheet;
import com.alralin.ui.bottomsheets.TokenisationBottomSheet;
import com.alralin.ui.card.AddCardFragment;
import com.alralin.ui.card.CvvFragment;
import com.alralin.ui.onboarding.CreateWalletSuccessFragment;
import com.alralin.ui.onboarding.CreatingWalletFragment;
import com.alralin.ui.onboarding.RetryBottomSheet;
import com.alralin.ui.onboarding.WalletOnboardingFragment;
import com.alralin.ui.paylater.PayLaterCredentialInputFragment;
import com.alralin.ui.paylater.PayLaterVerifyInputFragment;
import com.alralin.ui.upi.UPICollectFragment;
import com.alralin.ui.upi.UPIIntentFragment;
import com.alralin.ui.wallets.WalletCredentialInputFragment;
import com.alralin.ui.wallets.WalletVerifyInputFragment;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BasicMeasure$Measurer {
    /**
     * Singleton handle; the constructor is private and every factory is static, so callers can
     * also use the class name directly.
     */
    public static final BasicMeasure$Measurer INSTANCE = new BasicMeasure$Measurer();

    private BasicMeasure$Measurer() {
    }

    /**
     * retries is not range-checked here, so zero or a negative count is stored as given.
     */
    public static final UPICollectFragment upiCollectFragment(String base64Request, String checksum, UpiCollectAvailability upiCollectAvailability, int retries) {
        Intrinsics.checkNotNullParameter(base64Request, "base64Request");
        Intrinsics.checkNotNullParameter(checksum, "checksum");
        Intrinsics.checkNotNullParameter(upiCollectAvailability, "upiCollectAvailability");
        UPICollectFragment fragment = new UPICollectFragment();
        fragment.setArgs(new ScreenArgs.UpiCollectArgs(base64Request, checksum, upiCollectAvailability, retries));
        return fragment;
    }

    /**
     * The UPI app list is checked for null only; an empty list is accepted and stored in the args.
     */
    public static final UPIIntentFragment upiIntentFragment(String base64Request, String checksum, ArrayList<UpiApp> upiEnabledApps, UpiCollectAvailability upiCollectAvailability, int retries) {
        Intrinsics.checkNotNullParameter(base64Request, "base64Request");
        Intrinsics.checkNotNullParameter(checksum, "checksum");
        Intrinsics.checkNotNullParameter(upiEnabledApps, "upiEnabledApps");
        Intrinsics.checkNotNullParameter(upiCollectAvailability, "upiCollectAvailability");
        UPIIntentFragment fragment = new UPIIntentFragment();
        fragment.setArgs(new ScreenArgs.UpiIntentArgs(base64Request, checksum, upiEnabledApps, upiCollectAvailability, retries));
        return fragment;
    }

    /**
     * isDirectCheckoutEnabled is stored as given, alongside the wallet and the request pair.
     */
    public static final WalletCredentialInputFragment walletCredentialInputFragment(Wallet wallet, String base64Request, String checksum, boolean isDirectCheckoutEnabled) {
        Intrinsics.checkNotNullParameter(wallet, "wallet");
        Intrinsics.checkNotNullParameter(base64Request, "base64Request");
        Intrinsics.checkNotNullParameter(checksum, "checksum");
        WalletCredentialInputFragment fragment = new WalletCredentialInputFragment();
        fragment.setArgs(new ScreenArgs.WalletCredentialArgs(wallet, base64Request, checksum, isDirectCheckoutEnabled));
        return fragment;
    }

    /**
     * All five inputs are required, including the mobile number and validate token carried into
     * the verify step.
     */
    public static final WalletVerifyInputFragment walletVerifyInputFragment(Wallet wallet, String base64Request, String checksum, String mobileNumber, String validateToken) {
        Intrinsics.checkNotNullParameter(wallet, "wallet");
        Intrinsics.checkNotNullParameter(base64Request, "base64Request");
        Intrinsics.checkNotNullParameter(checksum, "checksum");
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        Intrinsics.checkNotNullParameter(validateToken, "validateToken");
        WalletVerifyInputFragment fragment = new WalletVerifyInputFragment();
        fragment.setArgs(new ScreenArgs.WalletVerifyArgs(wallet, base64Request, checksum, mobileNumber, validateToken));
        return fragment;
    }

    /**
     * formOfPayment is a plain int with no validation; cardToken must be non-null.
     */
    public static final CvvFragment cvvFragment(String base64Request, String checksum, int formOfPayment, String cardToken) {
        Intrinsics.checkNotNullParameter(base64Request, "base64Request");
        Intrinsics.checkNotNullParameter(checksum, "checksum");
        Intrinsics.checkNotNullParameter(cardToken, "cardToken");
        CvvFragment fragment = new CvvFragment();
        fragment.setArgs(new ScreenArgs.CvvArgs(base64Request, checksum, formOfPayment, cardToken));
        return fragment;
    }

    /**
     * This overload passes 1 with a null form of payment, while the overload below passes 2 with
     * the boxed value, so the two produce distinguishable AddCardArgs.
     */
    public static final AddCardFragment addCardFragment(String base64Request, String checksum) {
        Intrinsics.checkNotNullParameter(base64Request, "base64Request");
        Intrinsics.checkNotNullParameter(checksum, "checksum");
        AddCardFragment fragment = new AddCardFragment();
        fragment.setArgs(new ScreenArgs.AddCardArgs(1, base64Request, checksum, null));
        return fragment;
    }

    public static final AddCardFragment addCardFragment(String base64Request, String checksum, int formOfPayment) {
        Intrinsics.checkNotNullParameter(base64Request, "base64Request");
        Intrinsics.checkNotNullParameter(checksum, "checksum");
        AddCardFragment fragment = new AddCardFragment();
        // Integer.valueOf boxes formOfPayment because the args slot is nullable and holds null in
        // the other overload.
        fragment.setArgs(new ScreenArgs.AddCardArgs(2, base64Request, checksum, Integer.valueOf(formOfPayment)));
        return fragment;
    }

    /**
     * All four text values are required; icon is an int passed through without checks.
     */
    public static final DPayBottomSheet dPayBottomSheet(String title, String message, int icon, String primaryTitle, String secondaryTitle) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(primaryTitle, "primaryTitle");
        Intrinsics.checkNotNullParameter(secondaryTitle, "secondaryTitle");
        DPayBottomSheet sheet = new DPayBottomSheet();
        sheet.setArgs(new ScreenArgs.BottomSheetArgs(title, message, icon, primaryTitle, secondaryTitle));
        return sheet;
    }

    /**
     * Unpacks header text, long messages, bullet points and icon URL from enforceData, and always
     * passes addCard as true. The getter results are not null-checked here.
     */
    public static final TokenisationBottomSheet tokenisationBottomSheet(TokenizationEnforceData enforceData, ConsentType consentType, CardConsentFlowEnum consentFlowEnum) {
        Intrinsics.checkNotNullParameter(enforceData, "enforceData");
        Intrinsics.checkNotNullParameter(consentType, "consentType");
        Intrinsics.checkNotNullParameter(consentFlowEnum, "consentFlowEnum");
        return createTokenisationBottomSheet(enforceData.getHeaderText(), enforceData.getLongMessages(), enforceData.getBulletPointers(), enforceData.getIconUrl(), consentType, true, consentFlowEnum);
    }

    /**
     * Private builder with no null checks of its own; every public path to it must validate first.
     */
    private static TokenisationBottomSheet createTokenisationBottomSheet(String title, List<String> longMessages, List<String> bulletPoints, String iconUrl, ConsentType consentType, boolean addCard, CardConsentFlowEnum cardConsentFlow) {
        TokenisationBottomSheet sheet = new TokenisationBottomSheet();
        sheet.setArgs(new ScreenArgs.TokenisationArgs(title, longMessages, bulletPoints, iconUrl, consentType, addCard, cardConsentFlow));
        return sheet;
    }

    /**
     * Only actionMode is required. The icon, texts, both info lists, button labels and footer
     * values may be null and reach ActionArgs unchanged.
     */
    public static final ActionBottomSheet actionBottomSheet(int icon, ActionMode actionMode, String title, String message, ArrayList<String> primaryInfoList, ArrayList<String> secondaryInfoList, String primaryButton, String secondaryButton, String footerMessage, String footerLink) {
        Intrinsics.checkNotNullParameter(actionMode, "actionMode");
        ActionBottomSheet sheet = new ActionBottomSheet();
        sheet.setArgs(new ScreenArgs.ActionArgs(icon, actionMode, title, message, primaryInfoList, secondaryInfoList, primaryButton, secondaryButton, footerMessage, footerLink));
        return sheet;
    }

    /**
     * The option list is not null-checked, unlike the name and request values.
     */
    public static final PayLaterCredentialInputFragment payLaterCredentialInputFragment(String base64Request, String checksum, String payLaterName, ArrayList<String> paylaterOptionList) {
        Intrinsics.checkNotNullParameter(base64Request, "base64Request");
        Intrinsics.checkNotNullParameter(checksum, "checksum");
        Intrinsics.checkNotNullParameter(payLaterName, "payLaterName");
        PayLaterCredentialInputFragment fragment = new PayLaterCredentialInputFragment();
        fragment.setArgs(new ScreenArgs.PayLaterCredentialArgs(base64Request, checksum, payLaterName, paylaterOptionList));
        return fragment;
    }

    /**
     * All six strings are required, including the reference number and due date shown on the
     * verify screen.
     */
    public static final PayLaterVerifyInputFragment payLaterVerifyInputFragment(String base64Request, String checksum, String payLaterName, String mobileNumber, String transactionRefNo, String dueDate) {
        Intrinsics.checkNotNullParameter(base64Request, "base64Request");
        Intrinsics.checkNotNullParameter(checksum, "checksum");
        Intrinsics.checkNotNullParameter(payLaterName, "payLaterName");
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        Intrinsics.checkNotNullParameter(transactionRefNo, "transactionRefNo");
        Intrinsics.checkNotNullParameter(dueDate, "dueDate");
        PayLaterVerifyInputFragment fragment = new PayLaterVerifyInputFragment();
        fragment.setArgs(new ScreenArgs.PayLaterVerifyArgs(base64Request, checksum, payLaterName, mobileNumber, transactionRefNo, dueDate));
        return fragment;
    }

    /**
     * The wallet info object must be non-null, as must the request and checksum.
     */
    public static final WalletOnboardingFragment walletOnboardingFragment(String base64Request, String checksum, DreamXWalletInfo dreamXWalletInfo) {
        Intrinsics.checkNotNullParameter(base64Request, "base64Request");
        Intrinsics.checkNotNullParameter(checksum, "checksum");
        Intrinsics.checkNotNullParameter(dreamXWalletInfo, "dreamXWalletInfo");
        WalletOnboardingFragment fragment = new WalletOnboardingFragment();
        fragment.setArgs(new ScreenArgs.WalletOnboardingArgs(base64Request, checksum, dreamXWalletInfo));
        return fragment;
    }

    /**
     * walletDetails must be non-null here, unlike in createWalletSuccessFragment below.
     */
    public static final CreatingWalletFragment creatingWalletFragment(String base64Request, String checksum, WalletDetails walletDetails, boolean directCheckoutEnabled) {
        Intrinsics.checkNotNullParameter(base64Request, "base64Request");
        Intrinsics.checkNotNullParameter(checksum, "checksum");
        Intrinsics.checkNotNullParameter(walletDetails, "walletDetails");
        CreatingWalletFragment fragment = new CreatingWalletFragment();
        fragment.setArgs(new ScreenArgs.CreatingWalletArgs(base64Request, checksum, walletDetails, directCheckoutEnabled));
        return fragment;
    }

    /**
     * Takes no checksum; paymentResult and walletDetails are not checked and may be null in the
     * args.
     */
    public static final CreateWalletSuccessFragment createWalletSuccessFragment(String base64Request, PaymentResult paymentResult, WalletDetails walletDetails, DreamXWalletInfo dreamXWalletInfo) {
        Intrinsics.checkNotNullParameter(base64Request, "base64Request");
        Intrinsics.checkNotNullParameter(dreamXWalletInfo, "dreamXWalletInfo");
        CreateWalletSuccessFragment fragment = new CreateWalletSuccessFragment();
        fragment.setArgs(new ScreenArgs.CreateWalletSuccessArgs(base64Request, paymentResult, walletDetails, dreamXWalletInfo));
        return fragment;
    }

    /**
     * Built with no arguments, so the sheet gets nothing through setArgs.
     */
    public static final RetryBottomSheet retryBottomSheet() {
        return new RetryBottomSheet();
    }

    /**
     * Neither title nor message is null-checked, so either may be absent in LoadingArgs.
     */
    public static final LoadingBottomSheet loadingBottomSheet(String title, String message) {
        LoadingBottomSheet sheet = new LoadingBottomSheet();
        sheet.setArgs(new ScreenArgs.LoadingArgs(title, message));
        return sheet;
    }
}
