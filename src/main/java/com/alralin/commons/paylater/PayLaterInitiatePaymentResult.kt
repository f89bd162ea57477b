package com.alralin.commons.paylater

/** A started pay-later payment: when it is due and its transaction reference. */
data class PayLaterInitiatePaymentResult(val dueDate: String, val transactionRefNo: String)
