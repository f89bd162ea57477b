package app;

/** The SDK facade's wallet payments entry (AlraLinFacade.getWalletPayments); no caller names a member yet. */
public final class WalletPaymentHelper {
    public final static WalletPaymentHelper INSTANCE = new WalletPaymentHelper();

    private WalletPaymentHelper() {}
}
