/*
 * Turns failures of Apollo GraphQL response streams into ErrorResult errors and copies generated
 * mutation data into the commons wallet and payment types. mapErrors first replaces an upstream
 * error through mapThrowable: a network failure becomes FE001, an HTTP failure takes the code and
 * message from the error object of the first errors entry in its body, and anything else becomes
 * ErrorResult.unknown(). Each emitted response then goes through the shared ErrorMapper, which
 * checks for GraphQL errors inside responses that did arrive. The remaining functions build
 * WalletDetails and PaymentResult from mutation data.
 */
@file:JvmName("ApiErrorMapper")

package o

import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentResult
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletDetails
import com.alralin.commons.wallets.WalletMetaMapDetails
import com.alralin.graphql.api.AmazonpayOrderMutation
import com.alralin.graphql.api.BnplAutoDebitPayMutation
import com.alralin.graphql.api.BnplPayWithOtpMutation
import com.alralin.graphql.api.VerifyAndUpdateTxnMutation
import com.alralin.graphql.api.WalletAutoDebitMutation
import com.alralin.graphql.api.WalletCreateOrderMutation
import com.alralin.graphql.api.WalletValidateOtpWithKycMutation
import com.google.gson.Gson
import com.apollographql.apollo.api.Response as GraphResponse
import io.reactivex.Observable
import kotlin.jvm.functions.Function1 as Transformer
import io.reactivex.ObservableSource

import java.io.IOException

import okhttp3.Response
import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Turns transport failures and GraphQL errors of the stream into [ErrorResult] errors.
 */
@Suppress("UNCHECKED_CAST")
public fun <T> Observable<GraphResponse<T>>.mapErrors(): Observable<GraphResponse<T>> {
    val mapper: Transformer<GraphResponse<*>, ObservableSource<*>?> = ErrorMapper.INSTANCE
    // onErrorResumeNext sits before flatMap, so ErrorResult errors raised by the mapper reach
    // subscribers unchanged instead of being remapped by mapThrowable.
    return onErrorResumeNext { error: Throwable -> mapThrowable<T>(error) }
        .flatMap { response -> mapper.invoke(response) as ObservableSource<GraphResponse<T>>? }
}

@Throws(IOException::class)
private fun <T> mapThrowable(error: Throwable): Observable<GraphResponse<T>> {
    if (error is ApolloNetworkException) {
        return errorObservableWith("FE001", "No network connection")
    }
    // For HTTP failures the raw body is read once and parsed; a missing body, a parse failure or a
    // missing code or message all give the unknown error.
    if (error is ApolloHttpException) {
        val rawResponse: Response? = error.rawResponse()
        val body: ResponseBody? = rawResponse?.body
        val str = body?.string()
        try {
            if (str != null) {
                val parseErrorObject = parseErrorObject(str)
                if (parseErrorObject != null) {
                    // getString throws JSONException when the key is absent, and the catch below
                    // turns that into the unknown error.
                    val code = parseErrorObject.getString("code")
                    val message = parseErrorObject.getString("message")
                    return errorObservableWith(code, message)
                }
                return errorObservable()
            }
            return errorObservable()
        } catch (exception: Exception) {
            return errorObservable()
        }
    }
    return errorObservable()
}

@Throws(JSONException::class)
private fun parseErrorObject(json: String): JSONObject? {
    // Throws JSONException for text that is not a JSON object; mapThrowable catches it.
    val jsonObject = JSONObject(json)
    // Example: {"errors":[{"error":{"code":"X","message":"Y"}}]} yields the object with code X and
    // message Y; no errors array, an empty one, or no error field gives null.
    val errorArray: JSONArray = jsonObject.optJSONArray("errors") ?: return null
    val optJSONObject = errorArray.optJSONObject(0) ?: return null
    return optJSONObject.optJSONObject("error")
}

private fun <T> errorObservableWith(code: String, message: String): Observable<GraphResponse<T>> {
    return Observable.error(ErrorResult(code, message))
}

/**
 * Also used by ErrorMapper when a GraphQL error lacks a usable code or message, or reading it
 * throws.
 */
internal fun <T> errorObservable(): Observable<GraphResponse<T>> {
    return Observable.error(ErrorResult.unknown())
}

@Suppress("UNCHECKED_CAST")
public fun WalletValidateOtpWithKycMutation.Data.toWalletDetails(): WalletDetails {
    val meta = walletValidateOtpWithKyc.paymentPartnerMeta?.asAlraLinWalletMeta?.meta
    // Requires meta to be a LinkedHashMap holding a LinkedHashMap under "map"; anything else,
    // including a null meta, makes the cast throw.
    val map = (meta as LinkedHashMap<String, Any>)["map"] as LinkedHashMap<String, Any>
    val gson = Gson()
    // Writing the untyped map out as JSON and reading it back lets Gson bind its entries to the
    // WalletMetaMapDetails fields.
    val metaToJsonString = Gson().toJson(map, LinkedHashMap::class.java)
    val walletMetaMapDetails = gson.fromJson(metaToJsonString, WalletMetaMapDetails::class.java)
    val wallet = Wallet.ALRALIN
    // A missing isLinked counts as not linked.
    val linked = walletValidateOtpWithKyc.isLinked ?: false
    val balance = walletValidateOtpWithKyc.balance
    val displayMessage = walletValidateOtpWithKyc.displayMessage
    val creditLimitAvailable = walletValidateOtpWithKyc.paymentPartnerMeta?.asAlraLinWalletMeta?.creditLimitAvailable
    val debitLimitAvailable = walletValidateOtpWithKyc.paymentPartnerMeta?.asAlraLinWalletMeta?.debitLimitAvailable
    return WalletDetails(
        wallet, linked, balance, displayMessage, true,
        creditLimit = creditLimitAvailable,
        debitLimit = debitLimitAvailable,
        walletMetaMapDetails = walletMetaMapDetails
    )
}

/**
 * These six mappers pass the same nine fields to the PaymentResult constructor by position, so
 * their order must match the constructor's parameters.
 */
public fun WalletAutoDebitMutation.PaymentResult.toPaymentResult(): PaymentResult {
    return PaymentResult(status, statusName, orderId, amount, transactionId, subStatus, subStatusName, paymentMode, currency)
}

public fun VerifyAndUpdateTxnMutation.PaymentResult.toPaymentResult(): PaymentResult {
    return PaymentResult(status, statusName, orderId, amount, transactionId, subStatus, subStatusName, paymentMode, currency)
}

public fun AmazonpayOrderMutation.PaymentResult.toPaymentResult(): PaymentResult {
    return PaymentResult(status, statusName, orderId, amount, transactionId, subStatus, subStatusName, paymentMode, currency)
}

public fun WalletCreateOrderMutation.PaymentResult.toPaymentResult(): PaymentResult {
    return PaymentResult(status, statusName, orderId, amount, transactionId, subStatus, subStatusName, paymentMode, currency)
}

public fun BnplPayWithOtpMutation.PaymentResult.toPaymentResult(): PaymentResult {
    return PaymentResult(status, statusName, orderId, amount, transactionId, subStatus, subStatusName, paymentMode, currency)
}

public fun BnplAutoDebitPayMutation.PaymentResult.toPaymentResult(): PaymentResult {
    return PaymentResult(status, statusName, orderId, amount, transactionId, subStatus, subStatusName, paymentMode, currency)
}
