package com.alralin.commons.upi

/** The UPI ways to pay. */
enum class UPI {
    GPAY,
    PHONEPE,
    PAYTM_UPI,
    UPI_INTENT,
    UPI_COLLECT,
    UPI_ERROR
}
