/*
 * Wraps the LAZYPAY pay-later GraphQL calls from BnplRepository (imported as BnplGraphQl) as
 * callback-style operations: eligibility check, unlinking, payment initiation, OTP resend, OTP
 * payment and auto-debit. Each public method builds an Rx chain that is given Schedulers.io() and
 * then AndroidSchedulers.mainThread(), reports Response.Loading, and routes the result to a
 * ResponseListener as Response.Complete or Response.Error. Every chain's disposable is added to
 * the one shared rxSubscriptions container. Four of the six flows also log to PayLaterAnalytics,
 * decoding the base64 request into an AuthModel for each log call.
 */
package core

import com.alralin.commons.AuthModel
import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentResult
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.paylater.PayLaterAvailbilityDetails
import com.alralin.commons.paylater.PayLaterInitiatePaymentResendResult
import com.alralin.commons.paylater.PayLaterInitiatePaymentResult
import com.alralin.graphql.api.BnplEligibilityQuery
import com.alralin.graphql.api.BnplUnlinkUserMutation
import com.alralin.graphql.type.BNPL
import bnpl.BnplRepository as BnplGraphQl
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import o.toPaymentResult
import o.PayLaterAnalytics

object PayLaterApi {

    /**
     * A single container shared by all six public methods; each one adds the disposable returned
     * by its chain, so every request started through this object is held in one place.
     */
    private val rxSubscriptions = CompositeDisposable()

    fun checkEligibility(
            base64Request: String,
            checksum: String,
            listener: ResponseListener<PayLaterAvailbilityDetails>
    ) {
        // The request is logged before the query chain is built, so it is recorded even if the
        // query later fails.
        PayLaterAnalytics.logEligibilityRequest(base64Request.asAuthModel())
        rxSubscriptions.add(
                BnplGraphQl.eligibility(BNPL.LAZYPAY, base64Request, checksum)
                        .`$values`(Schedulers.io())
                        .valueOf(AndroidSchedulers.mainThread())
                        .valueOf { listener.onEvent(Response.Loading) }
                        .`CampaignStorageManager$storage$2`({
                            // The first lambda receives the query data; eligibility results are
                            // mapped by bnplEligibility below.
                            bnplEligibility(it, base64Request, listener)
                        }, {
                            // The second lambda receives the failure as a Throwable, which
                            // bnplError turns into an analytics entry and an Error event.
                            bnplError(it, base64Request, listener)
                        })
        )
    }

    private fun bnplEligibility(
            data: BnplEligibilityQuery.Data?,
            base64: String,
            listener: ResponseListener<PayLaterAvailbilityDetails>
    ) {
        // Both data and bnplEligibility may be null. In either case apply does not run and the run
        // branch answers instead, so the listener still gets Complete rather than Error.
        data?.bnplEligibility?.apply {
            PayLaterAnalytics.logEligibility(
                    base64.asAuthModel(),
                    this.isEligible,
                    this.isLinked
            )
            listener.onEvent(Response.Complete(
                    PayLaterAvailbilityDetails(this.isEligible, this.isLinked)
            ))
        } ?: run {
            // Missing eligibility data counts as neither eligible nor linked, and nothing is
            // logged. For example, a null bnplEligibility yields PayLaterAvailbilityDetails(false,
            // false).
            listener.onEvent(Response.Complete(
                    PayLaterAvailbilityDetails(false, false)
            ))
        }
    }

    private fun bnplError(
            throwable: Throwable,
            base64: String,
            listener: ResponseListener<PayLaterAvailbilityDetails>
    ) {
        // An ErrorResult supplies both a code and a description for analytics. Any other Throwable
        // contributes only its message, and the code argument is left at its default.
        if (throwable is ErrorResult) {
            PayLaterAnalytics.logEligibility(
                    base64.asAuthModel(),
                    false,
                    false,
                    throwable.code,
                    throwable.description
            )
        } else {
            PayLaterAnalytics.logEligibility(
                    base64.asAuthModel(),
                    false,
                    false,
                    description = throwable.message
            )
        }
        // Unlike the missing-data case, a thrown failure reaches the listener as Response.Error
        // carrying the original throwable.
        listener.onEvent(Response.Error(throwable))
    }

    fun unlinkUser(
            base64Request: String,
            checksum: String,
            isDelinkedListener: ResponseListener<Boolean>
    ) {
        // The request is decoded once here and shared by the request log and both result handlers,
        // rather than being decoded again inside each callback as the other flows do.
        val authModel = base64Request.asAuthModel()
        PayLaterAnalytics.logUnlinkRequest(authModel)
        rxSubscriptions.add(
                BnplGraphQl.unlinkUser(BNPL.LAZYPAY, base64Request, checksum)
                        .`$values`(Schedulers.io())
                        .valueOf(AndroidSchedulers.mainThread())
                        .valueOf { isDelinkedListener.onEvent(Response.Loading) }
                        .`CampaignStorageManager$storage$2`({
                            bnplUnlinkUser(
                                    it, authModel, isDelinkedListener
                            )
                        }, {
                            bnplUnlinkError(it, authModel, isDelinkedListener)
                        })
        )
    }

    private fun bnplUnlinkUser(
            user: BnplUnlinkUserMutation.BnplUnlinkUser,
            authModel: AuthModel?,
            isDelinkedListener: ResponseListener<Boolean>
    ) {
        // isDelinked is a nullable Boolean. apply runs for both true and false and logs that
        // value; a null value falls through to run and logs false.
        user.isDelinked?.apply {
            PayLaterAnalytics.logUnlink(authModel, this == true)
        } ?: run {
            PayLaterAnalytics.logUnlink(authModel, false)
        }
        // Only an explicit true counts as delinked; false and null both complete with false.
        isDelinkedListener.onEvent(Response.Complete(user.isDelinked == true))
    }

    private fun bnplUnlinkError(
            throwable: Throwable,
            authModel: AuthModel?,
            isDelinkedListener: ResponseListener<Boolean>
    ) {
        if (throwable is ErrorResult) {
            PayLaterAnalytics.logUnlink(
                    authModel,
                    false,
                    throwable.code,
                    throwable.description
            )
        } else {
            PayLaterAnalytics.logUnlink(
                    authModel,
                    false,
                    description = throwable.message
            )
        }

        // Failures complete with false rather than Response.Error, so the listener sees the same
        // result for a failed request as for one that did not delink.
        isDelinkedListener.onEvent(Response.Complete(false))
    }

    fun initiatePayment(
            base64Request: String,
            checksum: String,
            invoices: List<String>?,
            listener: ResponseListener<PayLaterInitiatePaymentResult>
    ) {
        // No request is logged in this flow; analytics is written only once the call succeeds or
        // fails.
        rxSubscriptions.add(
                BnplGraphQl.initiatePayment(BNPL.LAZYPAY, base64Request, checksum, invoices)
                        .`$values`(Schedulers.io())
                        .valueOf(AndroidSchedulers.mainThread())
                        .valueOf { listener.onEvent(Response.Loading) }
                        .`CampaignStorageManager$storage$2`({ details ->
                            PayLaterAnalytics.logInitiate(
                                    base64Request.asAuthModel(),
                                    details.txnRefNo,
                                    details.dueDate
                            )
                            // The result constructor takes dueDate first and txnRefNo second, the
                            // reverse of the logInitiate call above.
                            listener.onEvent(
                                    Response.Complete(
                                            PayLaterInitiatePaymentResult(
                                                    details.dueDate,
                                                    details.txnRefNo
                                            )
                                    )
                            )
                        }, {
                            // On failure the reference number and due date are logged as null,
                            // plus the code and description for an ErrorResult or only the message
                            // otherwise.
                            if (it is ErrorResult) {
                                PayLaterAnalytics.logInitiate(
                                        base64Request.asAuthModel(),
                                        null,
                                        null,
                                        code = it.code,
                                        description = it.description
                                )
                            } else {
                                PayLaterAnalytics.logInitiate(
                                        base64Request.asAuthModel(),
                                        null,
                                        null,
                                        description = it.message
                                )
                            }
                            listener.onEvent(Response.Error(it))
                        })
        )
    }

    fun resendOtp(
            transactionRefNo: String,
            base64Request: String,
            checksum: String,
            listener: ResponseListener<PayLaterInitiatePaymentResendResult>
    ) {
        // This flow writes no analytics; the listener sees only Loading, Complete or Error.
        rxSubscriptions.add(
                BnplGraphQl.resendOtp(
                        BNPL.LAZYPAY,
                        transactionRefNo,
                        base64Request,
                        checksum
                )
                        .`$values`(Schedulers.io())
                        .valueOf(AndroidSchedulers.mainThread())
                        .valueOf {
                            listener.onEvent(Response.Loading)
                        }
                        .`CampaignStorageManager$storage$2`({
                            // status and attemptsRemaining are passed from the response to the
                            // result unchanged.
                            listener.onEvent(
                                    Response.Complete(
                                            PayLaterInitiatePaymentResendResult(
                                                    it.status,
                                                    it.attemptsRemaining
                                            )
                                    )
                            )
                        }, {
                            listener.onEvent(Response.Error(it))
                        })
        )
    }

    fun payWithOtp(
            transactionRefNo: String,
            otp: String,
            base64Request: String,
            checksum: String,
            listener: ResponseListener<PaymentResult>
    ) {
        // This repository call takes transactionRefNo and otp ahead of the BNPL type, whereas the
        // other calls pass BNPL.LAZYPAY first.
        rxSubscriptions.add(
                BnplGraphQl.payWithOtp(transactionRefNo, otp, BNPL.LAZYPAY, base64Request, checksum)
                        .`$values`(Schedulers.io())
                        .valueOf(AndroidSchedulers.mainThread())
                        .valueOf {
                            listener.onEvent(Response.Loading)
                        }
                        .`CampaignStorageManager$storage$2`({
                            // Two null cases share one fallback: a missing paymentResult, or a
                            // null from its conversion, ends in Error(ErrorResult.unknown())
                            // instead of Complete.
                            it.paymentResult?.let { result ->
                                result.toPaymentResult()
                            }?.let { payWithOtpResult ->
                                listener.onEvent(Response.Complete(payWithOtpResult))
                            } ?: run {
                                listener.onEvent(Response.Error(ErrorResult.unknown()))
                            }
                        }, {
                            listener.onEvent(Response.Error(it))
                        })
        )
    }

    fun autoDebitPay(
            base64Request: String,
            checksum: String,
            invoices: List<String>?,
            listener: ResponseListener<PaymentResult>
    ) {
        rxSubscriptions.add(
                BnplGraphQl.autoDebitPay(BNPL.LAZYPAY, base64Request, checksum, invoices)
                        .`$values`(Schedulers.io())
                        .valueOf(AndroidSchedulers.mainThread())
                        .valueOf {
                            // The pay request is logged in the same callback that emits Loading.
                            // It passes null for the two middle arguments and false for the flag,
                            // as every logPay call in this method does.
                            PayLaterAnalytics.logPayRequest(base64Request.asAuthModel(), null, null, false)
                            listener.onEvent(Response.Loading)
                        }
                        .`CampaignStorageManager$storage$2`({
                            // The response is converted first; a null paymentResult leaves result
                            // null.
                            val result = it.paymentResult?.let { response ->
                                response.toPaymentResult()
                            }
                            // This log runs on every success before the null check, so a response
                            // without a payment result is still logged as a pay event even though
                            // the listener then receives Error.
                            PayLaterAnalytics.logPay(base64Request.asAuthModel(), null, null, false)
                            if (result != null) {
                                listener.onEvent(Response.Complete(result))
                            } else {
                                listener.onEvent(Response.Error(ErrorResult.unknown()))
                            }
                        }, {
                            // Failures split the same way as in the other flows: an ErrorResult
                            // supplies its code and description, and other throwables supply only
                            // their message.
                            if (it is ErrorResult) {
                                PayLaterAnalytics.logPay(
                                        base64Request.asAuthModel(),
                                        null,
                                        null,
                                        false,
                                        it.code,
                                        it.description
                                )
                            } else {
                                PayLaterAnalytics.logPay(
                                        base64Request.asAuthModel(),
                                        null,
                                        null,
                                        false,
                                        description = it.message
                                )
                            }
                            listener.onEvent(Response.Error(it))
                        })
        )
    }
}
