/*
 * Runs UPI payments in two ways. The collect flow creates a collect order over GraphQL and hands
 * back a redirect URL. The intent flow creates an intent order, opens a UPI app for a result, then
 * has the backend verify that app's response. Both flows send Loading to their ResponseListener,
 * then Complete or Error, and record each step with TransactionTracker. Network calls run on the
 * io scheduler and their results arrive on the main thread. The subscriptions sit in a
 * CompositeDisposable that dispose() clears. WalletSupport decides whether PhonePe is offered from
 * two flags and whether the app is installed.
 */
package payment

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import com.alralin.commons.AuthModel
import com.alralin.commons.ErrorResult
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.upi.UpiApp
import com.alralin.commons.wallets.Wallet
import com.alralin.graphql.api.CreateUPICollectOrderMutation
import com.alralin.graphql.api.CreateUPIIntentOrderMutation
import com.alralin.graphql.api.VerifyAndUpdateTxnMutation
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.CustomerInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import o.toPaymentResult

internal class UpiFlows {

    /**
     * Lets a host hold either flow and pass activity results and disposal through one type; only
     * IntentFlow acts on the result.
     */
    interface PaymentFlow {
        fun onActivityResult(base64Request: String, requestCode: Int, intent: Intent?)
        fun dispose()
    }

    object WalletSupport {
        @JvmStatic
        fun isAvailable(wallet: Wallet, enabled: Boolean, phonePeWalletSupported: Boolean): Boolean {
            return when (wallet) {
                // PhonePe is available if enabled is set, or if the wallet is supported and the
                // app is installed; for example, enabled=false, supported=true and not installed
                // gives false. Every other wallet returns true.
                Wallet.PHONEPE -> enabled || (phonePeWalletSupported && isPhonePeInstalled())
                else -> true
            }
        }

        // Only a missing package counts as not installed; without a context the check passes.
        private fun isPhonePeInstalled(): Boolean {
            return try {
                val packageManager: PackageManager? = AppContextProvider.get()?.packageManager
                // The returned info is discarded; only the exception it throws for a missing
                // package matters.
                packageManager?.getApplicationInfo("com.phonepe.app", 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }

        @JvmStatic
        fun phonePeVersionCode(): Int? {
            return try {
                // With no app context this returns null instead of looking up the package.
                val packageManager: PackageManager = AppContextProvider.get()?.packageManager ?: return null
                val packageInfo: PackageInfo? = packageManager.getPackageInfo("com.phonepe.app", PackageManager.GET_ACTIVITIES)
                packageInfo?.versionCode
            } catch (e: PackageManager.NameNotFoundException) {
                // A missing package is logged and reported as null, the same as having no context.
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * Each start sends Loading, then exactly one Complete carrying the redirect URL or one Error,
     * unless disposed first.
     */
    class CollectFlow(private val mResponseListener: ResponseListener<String>) : PaymentFlow {
        /**
         * Set only when an order is created, so failures before that point are tracked with
         * whatever value it already holds.
         */
        private var transactionRef: String? = null
        /**
         * The GraphQL client is created lazily, on the first start.
         */
        private val graphQl by lazy { GraphQlFactory.create() }

        private val disposables: CompositeDisposable = CompositeDisposable()

        fun start(base64Request: String, checksum: String, vpa: String) {
            mResponseListener.onEvent(Response.Loading)
            val authModel = base64Request.asAuthModel()
            // A missing success URL, failure URL or order number is sent as an empty string, not
            // null.
            disposables.add(graphQl.createUpiCollectOrder(
                    accountKey = authModel.accountKey,
                    merchantKey = authModel.merchantKey,
                    customerInfo = authModel.buildCustomerInfo(vpa),
                    sucessUrl = authModel.postPaymentUrl?.success ?: "",
                    failureUrl = authModel.postPaymentUrl?.failure ?: "",
                    clientOrderId = authModel.orderNumber ?: "",
                    amount = authModel.amount,
                    hmac = checksum,
                    authModel = base64Request
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { onCollectOrderCreated(base64Request, it) },
                    {
                        TransactionTracker.trackEvent(base64Request, transactionRef, "UPI_COLLECT", "Failed")
                        onError(it)
                    }
            ))
        }

        override fun onActivityResult(base64Request: String, requestCode: Int, intent: Intent?) {
            // The collect flow does not wait for an activity result.
        }

        override fun dispose() {
            disposables.dispose()
        }

        /**
         * Unlike the intent flow's Customer, this also carries the VPA the payer entered; phone,
         * email and meta pass through MetadataHelper.wrap.
         */
        private fun AuthModel.buildCustomerInfo(vpa: String) =
                CustomerInfo(
                        customer.id,
                        MetadataHelper.wrap(customer.phone),
                        MetadataHelper.wrap(customer.email),
                        MetadataHelper.wrap(customer.meta),
                        vpa
                )

        private fun onCollectOrderCreated(base64Request: String, data: CreateUPICollectOrderMutation.Data) {
            transactionRef = data.createUPICollectOrder.transactionRefNumber
            TransactionTracker.trackEvent(base64Request, transactionRef, "UPI_COLLECT", "Success")
            // A null URL becomes "", so the isEmpty check below rejects both null and empty, and
            // the listener never gets Complete with a blank URL.
            val redirectUrl: String = data.createUPICollectOrder.redirectURL ?: ""
            if (!TextUtils.isEmpty(redirectUrl)) {
                mResponseListener.onEvent(Response.Complete(redirectUrl))
            } else {
                onError(IllegalStateException("Invalid Transaction Url"))
            }
        }

        private fun onError(throwable: Throwable) {
            mResponseListener.onEvent(Response.Error(throwable))
        }

    }

    /**
     * T is the type of the listener's result; onVerified casts the payment result to it without
     * checking.
     */
    class IntentFlow<T>(private val mResponseListener: ResponseListener<T>) : PaymentFlow {
        private var transactionRef: String? = null
        private val graphQl by lazy { GraphQlFactory.create() }
        private val disposables by lazy { CompositeDisposable() }

        /**
         * Kept so the asynchronous order callback can start the UPI app from the activity that
         * called start.
         */
        private var currentActivity: Activity? = null

        fun start(activity: Activity, base64Request: String, checksum: String, upiApp: UpiApp, requestCode: Int) {
            mResponseListener.onEvent(Response.Loading)
            launchUpiIntent(activity, base64Request, checksum, upiApp, requestCode)
        }

        override fun onActivityResult(base64Request: String, requestCode: Int, intent: Intent?) {
            // The parsed object must have the keys resultCodeString and responseData; org.json's
            // getString throws if the key is missing.
            val result: JSONObject = IntentResultParser.parse(requestCode, intent)
            TransactionTracker.trackEvent(base64Request, transactionRef, "UPI_INTENT", result.getString("resultCodeString"), result.get("responseData").toString())
            // The whole parsed result is sent as the pspResponse, serialised back to a JSON
            // string.
            verifyUpiIntent(base64Request, result.toString())
        }

        override fun dispose() {
            disposables.dispose()
        }

        private fun launchUpiIntent(
                activity: Activity,
                base64Request: String,
                checksum: String,
                upiApp: UpiApp,
                requestCode: Int
        ) {
            this.currentActivity = activity

            val authModel: AuthModel = base64Request.asAuthModel()
            // flowType carries the chosen app's display name, and no VPA is sent because the UPI
            // app supplies the payer.
            disposables.add(graphQl.createUpiIntentOrder(
                    accountKey = authModel.accountKey,
                    merchantKey = authModel.merchantKey,
                    customerInfo = Customer(
                            authModel.customer.id,
                            MetadataHelper.wrap(authModel.customer.phone),
                            MetadataHelper.wrap(authModel.customer.email),
                            MetadataHelper.wrap(authModel.customer.meta)
                    ),
                    sucessUrl = authModel.postPaymentUrl?.success ?: "",
                    failureUrl = authModel.postPaymentUrl?.failure ?: "",
                    clientOrderId = authModel.orderNumber ?: "",
                    amount = authModel.amount,
                    hmac = checksum,
                    authModel = base64Request,
                    flowType = upiApp.displayName
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { onIntentOrderCreated(base64Request, it, upiApp, requestCode) },
                    {
                        // No order exists yet, so the event has no transaction reference.
                        TransactionTracker.trackEvent(base64Request, null, "UPI_INTENT", "Failed")
                        onError(it)
                    }
            ))
        }

        private fun onIntentOrderCreated(base64Request: String, data: CreateUPIIntentOrderMutation.Data, upiApp: UpiApp, requestCode: Int) {
            transactionRef = data.createUPIIntentOrder.transactionRefNumber
            TransactionTracker.trackEvent(base64Request, transactionRef, "UPI_INTENT", "Success")
            // An explicit intent to the chosen app's package and class; the !! operators throw if
            // the UpiApp lacks either name.
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setData(Uri.parse(data.createUPIIntentOrder.intentURL))
                setPackage(upiApp.packageName)
                setClassName(upiApp.packageName!!, upiApp.className!!)
            }
            // The host must call onActivityResult with this requestCode's result; otherwise
            // verification never runs.
            currentActivity?.startActivityForResult(intent, requestCode)
        }

        /**
         * Needs transactionRef from onIntentOrderCreated; if no order was created, an empty
         * reference is sent.
         */
        private fun verifyUpiIntent(base64Request: String, result: String) {
            val authModel = base64Request.asAuthModel()
            disposables.add(graphQl.verifyAndUpdateTxn(
                    accountKey = authModel.accountKey,
                    merchantKey = authModel.merchantKey,
                    transactionRefNumber = transactionRef ?: "",
                    pspResponse = result
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    {
                        onVerified(base64Request, it)
                    },
                    {
                        // A verify call that fails is tracked as Failed with no payment status.
                        TransactionTracker.trackResult(base64Request, "UPI_INTENT", "Failed", null)
                        onError(it)
                    }
            ))
        }

        @Suppress("UNCHECKED_CAST")
        private fun onVerified(base64Request: String, data: VerifyAndUpdateTxnMutation.Data) {
            // The backend's boolean becomes a label; true gives Success and false gives Failed.
            val status = if (data.verifyAndUpdateTxn.status) {
                "Success"
            } else {
                "Failed"
            }
            // The third argument records that the verify call itself succeeded, and status records
            // the payment outcome.
            TransactionTracker.trackResult(base64Request, "UPI_INTENT", "Success", status)
            // A missing paymentResult gives ErrorResult.unknown() even when status is true.
            data.verifyAndUpdateTxn.paymentResult?.let {
                // T must match what toPaymentResult returns; a different T fails later, where the
                // listener uses the value.
                mResponseListener.onEvent(Response.Complete(it.toPaymentResult() as T))
            } ?: mResponseListener.onEvent(Response.Error(ErrorResult.unknown()))
        }

        private fun onError(throwable: Throwable) {
            mResponseListener.onEvent(Response.Error(throwable))
        }

    }

}
