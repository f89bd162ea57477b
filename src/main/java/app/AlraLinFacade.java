package app;

import android.app.Application;
import android.content.Context;

import com.alralin.nonui.AlraLin;

// Entry point to the AlraLin SDK
// Use init(application) to initialize the SDK
public final class AlraLinFacade {
    // singleton to use this facade as a one stop access to SDK functions
    public final static AlraLinFacade INSTANCE = new AlraLinFacade();

    /**
     * The private constructor leaves INSTANCE as the only instance of this facade.
     */
    private AlraLinFacade() {}

    // Card payment helpers
    private final static CardPaymentHelper cardPayments=CardPaymentHelper.INSTANCE;
    /**
     * Each getter returns a helper fixed at class load. Repeated calls always return that same
     * object.
     */
    public static final CardPaymentHelper getCardPayments(){
        return cardPayments;
    }

    private final static WalletPaymentHelper walletPayments = WalletPaymentHelper.INSTANCE;
    public static final WalletPaymentHelper getWalletPayments() {
        return walletPayments;
    }

    // UPI helpers
    private final static UpiPaymentHelper upiPayments = UpiPaymentHelper.INSTANCE;
    public static final UpiPaymentHelper getUpiPayments() {
        return upiPayments;
    }

    private final static ErrorCodes errorCodes = ErrorCodes.INSTANCE;
    public static final ErrorCodes getErrorCodes() {
        return errorCodes;
    }

    private final static ResponseCodes responseCodes = ResponseCodes.INSTANCE;
    public static final ResponseCodes getResponseCodes() {
        return responseCodes;
    }

    private final static NetBankingPaymentHelper netBankingPayments = NetBankingPaymentHelper.INSTANCE;
    public static final NetBankingPaymentHelper getNetBankingPayments() {
        return netBankingPayments;
    }

    private final static CardPaymentModes cardPaymentModes = CardPaymentModes.INSTANCE;
    public static final CardPaymentModes getCardPaymentModes() {
        return cardPaymentModes;
    }

    // Initialise this SDK
    public static final void init(Application application) {
        // A null application is rejected here, before AlraLin.init is ever called.
        ParameterChecks.checkNotNull(application, "application");
        AlraLin.init(application);
    }
    /**
     * This checks context for null and then passes it on to AlraLin.wipe.
     */
    public static void wipe(Context context) {
        ParameterChecks.checkNotNull(context, "context");
        AlraLin.wipe(context);
    }
}
