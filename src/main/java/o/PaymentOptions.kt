package o

/** What a stored payment result is kept under: the instrument paid with and what was done with it. */
class PaymentOptions private constructor() {
    enum class Instrument { CARD, UPI }

    enum class InstrumentAction { PAY }
}
