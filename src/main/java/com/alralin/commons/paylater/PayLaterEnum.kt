package com.alralin.commons.paylater

/** The pay-later providers, with the name users see. */
enum class PayLaterEnum(val displayName: String) {
    LAZY_PAY("LazyPay")
}
