package com.alralin.upi.direct

/** Which in-app UPI flow UpiDirectActivity runs; UNKNOWN ends it with an unknown error. */
enum class UpiDirectFlow {
    ONBOARD,
    PAY,
    MANAGE,
    UNKNOWN
}
