package com.alralin.commons.paylater

/** The outcome of resending the pay-later OTP and how many resends remain. */
data class PayLaterInitiatePaymentResendResult(val status: Boolean, val attemptsRemaining: Int)
