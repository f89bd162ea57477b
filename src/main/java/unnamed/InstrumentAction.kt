package unnamed

/** The actions D11PaymentManager.performAction takes by name, on an Instrument. */
enum class InstrumentAction {
    FETCH,
    DELETE,
    PAY,
    SAVE_AND_PAY,
    FETCH_BIN_INFO,
    LINK,
    UNLINK,
    CHECK_SHOULD_SHOW_SDK,
    PAY_WITH_VPA,
    INITIATE,
    START_ONBOARDING,
    MANAGE,
    TERMINATE
}
