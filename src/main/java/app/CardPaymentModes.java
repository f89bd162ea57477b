package app;

/** The SDK facade's card payment modes (AlraLinFacade.getCardPaymentModes); no caller names a member yet. */
public final class CardPaymentModes {
    public final static CardPaymentModes INSTANCE = new CardPaymentModes();

    private CardPaymentModes() {}
}
