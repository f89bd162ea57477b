/*
 * Each public method decodes the caller's base64 auth request into a model, then hands its
 * merchant key, account key and customer to one call on the shared GraphQL interface, together
 * with the untouched base64 request and checksum. The two payment calls also pass the order
 * number, amount and callback URLs, and eligibility passes the amount. The interface is the only
 * state kept between calls. resendOtp and payWithOtp need a transactionRefNo that the caller
 * supplies.
 */
package bnpl

import com.alralin.commons.asAuthModel
import com.alralin.graphql.api.BnplAutoDebitPayMutation
import com.alralin.graphql.api.BnplEligibilityQuery
import com.alralin.graphql.api.BnplInitiatePaymentMutation
import com.alralin.graphql.api.BnplInitiatePaymentResendOtpMutation
import com.alralin.graphql.api.BnplPayWithOtpMutation
import com.alralin.graphql.api.BnplUnlinkUserMutation
import com.alralin.graphql.type.BNPL
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput
import io.reactivex.schedulers.Schedulers
import o.`TextViewCompat$Api17Impl`
import o.GraphQlInterface

/**
 * Builds the BNPL GraphQL requests from a base64 encoded auth request.
 * Every request is subscribed on the io scheduler.
 */
object BnplRepository {

    /**
     * Created on first use by any of the six methods and then reused by all of them. Kotlin's
     * default lazy is synchronized, so concurrent first calls still get one instance.
     */
    private val graphQlInterface: GraphQlInterface by lazy {
        RxSubscriptions.create()
    }

    /**
     * Sends the amount from the decoded model but no order number or callback URLs.
     */
    fun eligibility(bnplName: BNPL, base64Request:String, checksum:String): `TextViewCompat$Api17Impl`<BnplEligibilityQuery.Data?> {
        // The same decoding step opens every method, so a request is parsed anew on each call and
        // nothing is cached between calls.
        val authModel = base64Request.asAuthModel()
        return graphQlInterface.getBnpl(
                authModel.merchantKey,
                authModel.accountKey,
                authModel.customer.let {
                        // Every method builds Customer the same way: the id goes in as is, while
                        // phone, email and meta are wrapped with InputValue.of rather than the
                        // ofNullable used for callback URLs.
                        Customer(it.id, InputValue.of(it.phone), InputValue.of(it.email), InputValue.of(it.meta))
                },
                bnplName,
                authModel.amount,
                checksum = checksum,
                base64Request =base64Request)
                .`$values`(Schedulers.io())
    }

    /**
     * Unlinking sends only keys, customer, provider, request and checksum, with no amount or
     * order.
     */
    fun unlinkUser(bnplName: BNPL, base64Request:String, checksum:String): `TextViewCompat$Api17Impl`<BnplUnlinkUserMutation.BnplUnlinkUser?> {
        val authModel = base64Request.asAuthModel()
        return graphQlInterface.unlinkBnpl(
                authModel.merchantKey,
                authModel.accountKey,
                authModel.customer.let {
                    Customer(it.id, InputValue.of(it.phone), InputValue.of(it.email), InputValue.of(it.meta))
                },
                bnplName,
                base64Request = base64Request,
                checksum = checksum)
                .`$values`(Schedulers.io())
    }

    /**
     * A missing order number is sent as an empty string. otps is forwarded unchanged and may be
     * null.
     */
    fun initiatePayment(bnplName: BNPL, base64Request:String, checksum:String, otps:List<String>?): `TextViewCompat$Api17Impl`<BnplInitiatePaymentMutation.BnplInitiatePayment?>{
        val authModel = base64Request.asAuthModel()
        return graphQlInterface.initiateBnpl(
                authModel.merchantKey,
                authModel.accountKey,
                authModel.orderNumber ?: "",
                authModel.amount,
                authModel.postPaymentUrl.let{
                    // If postPaymentUrl is null, the safe calls make both failure and success null
                    // before ofNullable. The third field is always InputValue.of(null), whatever
                    // the model holds.
                    PaymentCallbackInput(InputValue.ofNullable(it?.failure), InputValue.ofNullable(it?.success), InputValue.of(null))
                },
                authModel.customer.let {
                    Customer(it.id, InputValue.of(it.phone), InputValue.of(it.email), InputValue.of(it.meta))
                },
                bnplName,
                otps = otps,
                base64Request = base64Request,
                checksum = checksum)
                .`$values`(Schedulers.io())

    }

    /**
     * Sends the caller's transactionRefNo along with keys and customer. The amount and order
     * number are not sent.
     */
    fun resendOtp(bnplName: BNPL, transactionRefNo:String, base64Request:String, checksum:String): `TextViewCompat$Api17Impl`<BnplInitiatePaymentResendOtpMutation.BnplInitiatePaymentResendOtp?>{
        val authModel = base64Request.asAuthModel()
        return graphQlInterface.resendOtp(
                authModel.merchantKey,
                authModel.accountKey,
                authModel.customer.let {
                    Customer(it.id, InputValue.of(it.phone), InputValue.of(it.email), InputValue.of(it.meta))
                },
                bnplName,
                transactionRefNo = transactionRefNo,
                base64Request = base64Request,
                checksum = checksum)
                .`$values`(Schedulers.io())
    }

    /**
     * Uses named arguments, so the call's order (otp first) need not match this signature. It
     * takes one otp string, not the list used by the payment calls.
     */
    fun payWithOtp(transactionRefNo: String, otp:String, bnplName: BNPL, base64Request:String, checksum:String): `TextViewCompat$Api17Impl`<BnplPayWithOtpMutation.BnplPayWithOtp?>{
        val authModel = base64Request.asAuthModel()
        return graphQlInterface.payBNPL(
                otp = otp,
                transactionRefNo = transactionRefNo,
                bnplName = bnplName,
                merchantKey = authModel.merchantKey,
                accountKey = authModel.accountKey,
                customer = authModel.customer.let {
                    Customer(it.id, InputValue.of(it.phone), InputValue.of(it.email), InputValue.of(it.meta))
                },
                base64Request = base64Request,
                checksum = checksum
        ).`$values`(Schedulers.io())
    }

    /**
     * Builds exactly the same arguments as initiatePayment, including the empty-string order
     * fallback. Only the mutation on the interface differs.
     */
    fun autoDebitPay(bnplName: BNPL, base64Request:String, checksum:String, otps:List<String>?): `TextViewCompat$Api17Impl`<BnplAutoDebitPayMutation.BnplAutoDebitPay?>{
        val authModel = base64Request.asAuthModel()
        return graphQlInterface.bnplAutoDebitPay(
                authModel.merchantKey,
                authModel.accountKey,
                authModel.orderNumber ?: "",
                authModel.amount,
                authModel.postPaymentUrl.let{
                    // Same callback construction as in initiatePayment: a null postPaymentUrl
                    // yields null failure and success values.
                    PaymentCallbackInput(InputValue.ofNullable(it?.failure), InputValue.ofNullable(it?.success), InputValue.of(null))
                },
                authModel.customer.let {
                    Customer(it.id, InputValue.of(it.phone), InputValue.of(it.email), InputValue.of(it.meta))
                },
                bnplName,
                otps = otps,
                base64Request = base64Request,
                checksum = checksum)
                .`$values`(Schedulers.io())
    }

}
