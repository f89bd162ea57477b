package unnamed

/** The payment instruments D11PaymentManager.performAction takes by name. */
enum class Instrument {
    CARD,
    PAY_LATER,
    WALLET,
    UPI,
    NET_BANKING,
    UPI_PLUGIN,
    JUSPAYCARD
}
