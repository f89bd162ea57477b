package com.alralin.analytics

/** How a payment ended, for analytics. */
enum class PaymentStatus {
    SUCCESS,
    FAIL,
    CANCELLED
}
