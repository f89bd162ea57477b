package com.alralin.nonui

import com.alralin.commons.PaymentResult
import com.alralin.commons.ResponseListener
import com.alralin.commons.paylater.PayLaterAvailbilityDetails
import com.alralin.commons.paylater.PayLaterEnum
import com.alralin.commons.paylater.PayLaterInitiatePaymentResendResult
import com.alralin.commons.paylater.PayLaterInitiatePaymentResult
import core.PayLaterApi

/**
Common API for pay later providers
 **/
object PayLaterOps {
    /**
    It is needed to know is user has linked provider's account or not.

    @param  base64Request Request object
    @param  checksum Checksum of the message
    @param  listener       PayLaterAvailbilityDetails, returns if user has account in provider

    **/
    fun getEligibility(
        base64Request: String,
        checksum: String,
        listener: ResponseListener<PayLaterAvailbilityDetails>,
        payLaterEnum : PayLaterEnum = PayLaterEnum.LAZY_PAY
    ) {
        // The request and checksum are passed on unchanged; the result reaches the caller only
        // through the listener, since this call returns nothing.
        PayLaterApi.checkEligibility(base64Request, checksum, listener)
    }

    /**
    Unlinks the provider's account of the user.

    @param  base64Request Request object
    @param  checksum Checksum of the message
    @param  isDeLinkedListener      ResponseListener which returns true or false

    **/
    fun unLink(
        base64Request: String,
        checksum: String,
        isDeLinkedListener: ResponseListener<Boolean>,
        payLaterEnum: PayLaterEnum
    ) {
        // The listener receives true or false for whether the account was unlinked.
        PayLaterApi.unlinkUser(base64Request, checksum, isDeLinkedListener)
    }

    /**
    Initiate payment through the pay later account.

    @param  base64Request Request object
    @param  checksum Checksum of the message
    @param  merchantUserIdRef      UserIdRef
    @param  listener PayLaterInitiatePaymentResult
    **/
    fun initiatePayment(
        base64Request: String,
        checksum: String,
        merchantUserIdRef: List<String>?,
        listener: ResponseListener<PayLaterInitiatePaymentResult>,
        payLaterEnum: PayLaterEnum = PayLaterEnum.LAZY_PAY
    ) {
        // merchantUserIdRef may be null and is forwarded as is, without defaulting to an empty
        // list.
        PayLaterApi.initiatePayment(base64Request, checksum, merchantUserIdRef, listener)
    }

    /**
    Initiate payment and resend the OTP

    @param  transactionRefNo Reference of the transaction
    @param  base64Request Request object
    @param  checksum Checksum of the message
    @param  listener PayLaterInitiatePaymentResendResult
    **/
    fun initiatePaymentWithResendOtp(
        transactionRefNo: String,
        base64Request: String,
        checksum: String,
        listener: ResponseListener<PayLaterInitiatePaymentResendResult>,
        payLaterEnum: PayLaterEnum = PayLaterEnum.LAZY_PAY
    ) {
        // transactionRefNo identifies which transaction's OTP is sent again; it goes first, ahead
        // of the request and checksum.
        PayLaterApi.resendOtp(transactionRefNo, base64Request, checksum, listener)
    }

    /**
    Pay with the OTP received by the user

    @param  transactionRefNo Reference of the transaction
    @param  otp OTP received by the user
    @param  base64Request      Request object
    @param  checksum Checksum of the message
    @param  listener PaymentResult

    **/
    fun payWithOtp(
        transactionRefNo: String,
        otp: String,
        base64Request: String,
        checksum: String,
        listener: ResponseListener<PaymentResult>,
        payLaterEnum: PayLaterEnum = PayLaterEnum.LAZY_PAY
    ) {
        // The OTP string is forwarded without trimming or format checks.
        PayLaterApi.payWithOtp(transactionRefNo, otp, base64Request, checksum, listener)
    }

    /**
    Pay without OTP

    @param  base64Request      Request object
    @param  checksum Checksum of the message
    @param  userToken User token list
    @param  listener PaymentResult

    **/
    fun autoDebit(
        base64Request: String, // Request object
        checksum: String,
        userToken: List<String>?,
        listener: ResponseListener<PaymentResult>,
        payLaterEnum: PayLaterEnum = PayLaterEnum.LAZY_PAY
    ) {
        // This path takes no OTP; userToken may be null and is forwarded as is.
        PayLaterApi.autoDebitPay(base64Request, checksum, userToken, listener)
    }
}
