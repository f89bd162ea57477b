package app;

/** The SDK facade's net banking payments entry (AlraLinFacade.getNetBankingPayments); no caller names a member yet. */
public final class NetBankingPaymentHelper {
    public final static NetBankingPaymentHelper INSTANCE = new NetBankingPaymentHelper();

    private NetBankingPaymentHelper() {}
}
