/*
 * Bridges React Native payment requests to a PaymentSdk. performAction takes an instrument name
 * and an action name, checks the base64 and checksum auth strings, and routes the request to one
 * handler per operation. Each handler reads its arguments from a ReadableMap, calls the SDK and
 * settles the Promise with a map: most successes are wrapped under "data", and failures are placed
 * under "error". Flows that open an SDK screen first register an activity-result callback for a
 * request code, then launch with that same code so the result can be matched back to the Promise.
 * UPI app discovery fans out into several RxStreams that are combined into one list, while
 * withdrawals report through an emitted "withdraw_to_wallet" event instead of a Promise.
 */
package com.app.dream11.react

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.fragment.app.FragmentActivity
import com.app.dream11.core.service.graphql.api.type.DepositChannel
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.ErrorModel
import com.alralin.commons.ErrorResult
import com.alralin.commons.HealthStatus
import com.alralin.commons.PaymentResult
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.Result
import com.alralin.commons.cards.BinDetailsPaymentFlow
import com.alralin.commons.cards.BinInfo
import com.alralin.commons.cards.CardDetails
import com.alralin.commons.cards.ConsentType
import com.alralin.commons.cards.SavedCardModel
import com.alralin.commons.paylater.PayLaterAvailbilityDetails
import com.alralin.commons.paylater.PayLaterEnum
import com.alralin.commons.upi.BankHealthStatus
import com.alralin.commons.upi.OnboardUserResponse
import com.alralin.commons.upi.UPI
import com.alralin.commons.upi.UpiApp
import com.alralin.commons.upi.UserAccountResponse
import com.alralin.commons.upi.VpaAccount
import com.alralin.commons.wallets.DreamXWalletInfo
import com.alralin.commons.wallets.KycInfo
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletDetails
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableNativeArray
import com.facebook.react.bridge.WritableNativeMap
import com.google.gson.Gson
import java.io.Serializable
import java.util.Locale
import o.ActivityResultCallbacks
import o.AmountProperty
import common.BuildFlags as AppBuildConfig
import o.AppFeature
import o.AlraLinSdk
import app.EventSource
import o.FlowName
import o.IoSchedulers
import o.MockPaymentSdk
import o.UpiAppsSource as NonWhitelistedUpiAppsProperties
import o.UpiPaymentAppsNonWhiteListedEvent as NonWhitelistedUpiAppsEvent
import o.PaymentFeature
import o.PaymentFeatureProvider
import o.PaymentSdk
import o.PaymentUtils
import common.BridgePayload
import common.ReactEventEmitter
import o.ReactNativeMaps
import o.RxStream
import o.UiSchedulers
import o.WalletEventTracking
import o.WalletLinkedSuccessEvent
import o.WalletMessages
import o.WalletNameProperty
import unnamed.Instrument
import unnamed.InstrumentAction
import com.alralin.commons.upi.UpiAppsResponse
import com.alralin.commons.upi.UpiAvailability
import com.facebook.react.bridge.ReactApplicationContext
import io.reactivex.ObservableEmitter

object D11PaymentManager {

    /**
     * Declared before paymentSdk because Kotlin initializes object properties in declaration order
     * and createPaymentSdk reads manager; placed below, it would still be null when
     * createPaymentSdk runs.
     */
    val manager: PaymentFeature = PaymentFeatureProvider.getInstance().paymentFeature()

    /**
     * Built once, when the object is first accessed; every handler below goes through this
     * instance, so the mock-or-real choice is fixed for the life of the process.
     */
    val paymentSdk: PaymentSdk = createPaymentSdk()

    private fun createPaymentSdk(): PaymentSdk {
        val isAutomatorBuild = AppBuildConfig.isAutomatorBuild
        // The mock SDK is used only when both the build flag and the feature's mock switch are on.
        // Every other build gets AlraLinSdk.
        return if (isAutomatorBuild && manager.isMockPaymentsEnabled()) {
            MockPaymentSdk()
        } else {
            AlraLinSdk(PaymentFeatureProvider.getInstance().paymentFeature())
        }
    }

    /** Parses an enum constant by name, returning null when the name is unknown. */
    private inline fun <reified T : Enum<T>> enumValueOrNull(name: String): T? {
        // Matching is exact and case-sensitive, so "PAYTM" yields Wallet.PAYTM while "paytm"
        // yields null; each caller then picks its own fallback, such as ConsentType.NONE or
        // PayLaterEnum.LAZY_PAY, or rejects.
        return try {
            enumValueOf<T>(name)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    /**
     * Resolves with the bare card array, not wrapped in "data". On an SDK error it still resolves,
     * with an empty array, so a failure looks the same as having no saved cards; fetchSavedCards
     * is the variant that reports errors.
     */
    fun getSavedCards(base64: String, checkSum: String, callback: Promise) {
        paymentSdk.fetchSavedCards(base64, checkSum, object : ResponseListener<List<SavedCardModel>> {
            override fun onEvent(response: Response<List<SavedCardModel>>) {
                if (response is Response.Complete) {
                    callback.resolve(savedCardsToArray(response.data))
                } else if (response is Response.Error) {
                    callback.resolve(ReactNativeMaps.emptyWritableArray())
                }
            }
        })
    }

    /**
     * Makes the same SDK call as getSavedCards, but success resolves as {data: [...]} and failure
     * as an error map built from the throwable, which this path requires to be an ErrorResult. The
     * CARD FETCH action in performAction reaches this method.
     */
    fun fetchSavedCards(base64: String, checkSum: String, callback: Promise) {
        paymentSdk.fetchSavedCards(base64, checkSum, object : ResponseListener<List<SavedCardModel>> {
            override fun onEvent(response: Response<List<SavedCardModel>>) {
                if (response is Response.Complete) {
                    callback.resolve(ReactNativeMaps.writableMapOf("data" to savedCardsToArray(response.data)))
                } else if (response is Response.Error) {
                    callback.resolve(errorMap(response.throwable as ErrorResult))
                }
            }
        })
    }

    /**
     * Flattens each SavedCardModel into the nested shape the JS side reads. expiry and type become
     * sub-maps, artwork is a one-element array holding the card icon, isExpired is always false,
     * and isAvailable is sent through toString rather than as its own value.
     */
    private fun savedCardsToArray(cards: List<SavedCardModel>): WritableNativeArray {
        val array = ReactNativeMaps.emptyWritableArray()
        for (card in cards) {
            array.pushMap(
                ReactNativeMaps.writableMapOf(
                    "issuer" to card.issuer,
                    "cardNumber" to card.cardNumber,
                    "nameOnCard" to card.nameOnCard,
                    "token" to card.cardToken,
                    "expiry" to ReactNativeMaps.writableMapOf(
                        "year" to card.expiryYear,
                        "month" to card.expiryMonth,
                        "isExpired" to false
                    ),
                    "type" to ReactNativeMaps.writableMapOf(
                        "name" to card.cardType,
                        "artwork" to ReactNativeMaps.writableArrayOf(
                            ReactNativeMaps.writableMapOf("src" to card.cardIcon)
                        )
                    ),
                    "category" to card.category,
                    "isAvailable" to card.isAvailable.toString(),
                    "errorMessage" to card.errorMessage,
                    "promotionText" to card.promotionText
                )
            )
        }
        return array
    }

    /**
     * Shared by the CARD and JUSPAYCARD DELETE actions. Success resolves {data: {success: <sdk
     * boolean>}}, so a false from the SDK still arrives as data, not as an error.
     */
    fun deleteSavedCard(base64: String, checkSum: String, cardToken: String, callback: Promise) {
        paymentSdk.deleteSavedCard(base64, checkSum, cardToken, object : ResponseListener<Boolean> {
            override fun onEvent(response: Response<Boolean>) {
                if (response is Response.Complete) {
                    callback.resolve(successMap(response.data))
                } else if (response is Response.Error) {
                    callback.resolve(throwableErrorMap(response.throwable))
                }
            }
        })
    }

    /**
     * Hard cast: the throwable must be an ErrorResult. The as? casts used by other handlers turn
     * any other throwable into errorMap(null) instead.
     */
    private fun throwableErrorMap(throwable: Throwable?): WritableNativeMap {
        return errorMap(throwable as ErrorResult)
    }

    private fun successMap(success: Boolean): WritableNativeMap {
        return dataMap(ReactNativeMaps.writableMapOf("success" to success))
    }

    /**
     * Fans out one SDK request per entry in walletChannels and gathers every reply, success or
     * error, into an ObservableArrayList. The list's insert callback resolves the Promise once the
     * list size equals the number of requested channels. Results land in reply order, not request
     * order. Each error is turned into an unlinked WalletDetails, so a failing channel still
     * counts toward the total. With an empty walletChannels array nothing is ever inserted, so
     * this method does not resolve the Promise.
     */
    fun fetchWalletsDetails(walletChannels: ReadableArray, callback: Promise) {
        val walletDetailsList = ObservableArrayList<Any>()
        walletDetailsList.addOnListChangedCallback(object :
            ObservableList.OnListChangedCallback<ObservableList<Any>>() {
            // Each add on an ObservableArrayList reports one inserted item, so this runs once per
            // SDK reply.
            override fun onItemRangeInserted(sender: ObservableList<Any>?, positionStart: Int, itemCount: Int) {
                resolveWhenComplete()
            }

            // Resolves once every requested wallet channel has reported back
            fun resolveWhenComplete() {
                // Example: three channels are requested. The first two replies leave the size at 1
                // and then 2 and do nothing; the third makes it 3, which builds and resolves the
                // response.
                if (walletDetailsList.size == walletChannels.size()) {
                    val array = ReactNativeMaps.emptyWritableArray()
                    for (details in walletDetailsList) {
                        var map: WritableNativeMap? = null
                        if (details is WalletDetails) {
                            map = ReactNativeMaps.writableMapOf(
                                "walletChannel" to details.wallet.toString(),
                                "isLinked" to details.isLinked,
                                "balance" to "\u20b9${details.balance}",
                                "accountExist" to details.accountExists,
                                "creditLimit" to details.creditLimit,
                                "debitLimit" to details.debitLimit
                            )
                        } else if (details is PayLaterAvailbilityDetails) {
                            // Only a successful pay-later reply is a PayLaterAvailbilityDetails;
                            // it is reported under the LAZYPAY raw value with a null balance. A
                            // pay-later error adds a WalletDetails instead and goes through the
                            // branch above.
                            map = ReactNativeMaps.writableMapOf(
                                "walletChannel" to DepositChannel.LAZYPAY.rawValue,
                                "isLinked" to details.isLinked,
                                "balance" to null
                            )
                        }
                        array.pushMap(map)
                    }
                    // Resolves {response: [...]} directly, without the "data" wrapper used by most
                    // handlers here.
                    callback.resolve(ReactNativeMaps.writableMapOf("response" to array))
                }
            }

            // Only insertions matter: this method only ever appends to the list, so the other
            // change callbacks stay empty.
            override fun onChanged(sender: ObservableList<Any>?) {}

            override fun onItemRangeChanged(sender: ObservableList<Any>?, positionStart: Int, itemCount: Int) {}

            override fun onItemRangeMoved(
                sender: ObservableList<Any>?,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {}

            override fun onItemRangeRemoved(sender: ObservableList<Any>?, positionStart: Int, itemCount: Int) {}
        })
        // Each entry must be a map whose base64, checkSum and walletChannel values are strings;
        // missing keys become empty strings. The key here is checkSum, while the single-call
        // handlers read checksum.
        for (wallet in ReactNativeMaps.toSerializableList(walletChannels)) {
            val walletMap = wallet as HashMap<String, String>
            val base64 = walletMap["base64"] ?: ""
            val checkSum = walletMap["checkSum"] ?: ""
            val walletChannel = walletMap["walletChannel"] ?: ""
            // The pay-later channel is fetched with PayLaterEnum.LAZY_PAY and skips the wallet
            // call through continue, so each channel issues exactly one request.
            if (isPayLater(walletChannel)) {
                paymentSdk.fetchPayLaterDetails(base64, checkSum, object : ResponseListener<PayLaterAvailbilityDetails> {
                    override fun onEvent(response: Response<PayLaterAvailbilityDetails>) {
                        if (response is Response.Complete) {
                            walletDetailsList.add(response.data)
                        } else if (response is Response.Error) {
                            walletDetailsList.add(WalletDetails(Wallet.valueOf(walletChannel), false, null))
                        }
                    }
                }, PayLaterEnum.LAZY_PAY)
                continue
            }
            // Wallet.valueOf throws IllegalArgumentException for a name that is not a Wallet
            // constant, unlike enumValueOrNull, so walletChannel must match a constant name
            // exactly.
            paymentSdk.fetchWalletDetails(base64, checkSum, Wallet.valueOf(walletChannel), object : ResponseListener<WalletDetails> {
                override fun onEvent(response: Response<WalletDetails>) {
                    if (response is Response.Complete) {
                        walletDetailsList.add(response.data)
                    } else if (response is Response.Error) {
                        walletDetailsList.add(WalletDetails(Wallet.valueOf(walletChannel), false, null))
                    }
                }
            })
        }
    }

    /**
     * Compares against the channel's rawValue, not the enum name; linkOrUnlinkWallet relies on
     * this to choose the pay-later unlink call.
     */
    private fun isPayLater(walletChannel: String): Boolean {
        return DepositChannel.LAZYPAY.rawValue == walletChannel
    }

    /**
     * Unlike fetchWalletsDetails, this reads the key "checksum", rejects the Promise when the
     * wallet name is not a Wallet constant, and adds transactionPossible to the result. It
     * resolves as {data: {...}}.
     */
    fun fetchWalletDetails(data: ReadableMap, callback: Promise) {
        val base64 = data.getString("base64") ?: ""
        val checksum = data.getString("checksum") ?: ""
        val wallet = enumValueOrNull<Wallet>(data.getString("wallet") ?: "")
        if (wallet == null) {
            // The message uses the raw value, so a missing key shows up as "null Wallet channel
            // Not supported".
            callback.reject(ErrorModel("${data.getString("wallet")} Wallet channel Not supported"))
            return
        }
        paymentSdk.fetchWalletDetails(base64, checksum, wallet, object : ResponseListener<WalletDetails> {
            override fun onEvent(response: Response<WalletDetails>) {
                if (response is Response.Complete) {
                    val details = response.data
                    val map = ReactNativeMaps.writableMapOf(
                        "walletChannel" to details.wallet.toString(),
                        "isLinked" to details.isLinked,
                        "balance" to "\u20b9${details.balance}",
                        "accountExist" to details.accountExists,
                        "creditLimit" to details.creditLimit,
                        "debitLimit" to details.debitLimit,
                        "transactionPossible" to details.transactionPossible
                    )
                    callback.resolve(dataMap(map))
                } else if (response is Response.Error) {
                    // Because of as?, a throwable that is not an ErrorResult yields
                    // errorMap(null): code null and message "something went wrong".
                    callback.resolve(errorMap(response.throwable as? ErrorResult))
                }
            }
        })
    }

    /**
     * Reached from the WALLET PAY action. Two result paths are wired up, the activity-result
     * callback for request code 900 and the SDK's ResponseListener, and both report success as
     * {data: {success: true}}.
     */
    private fun payViaWalletAutoDebit(map: ReadableMap, callback: Promise) {
        val base64 = map.getString("base64") ?: ""
        val checksum = map.getString("checksum") ?: ""
        val wallet = enumValueOrNull<Wallet>(map.getString("wallet") ?: "")
        val walletBalance = map.getDouble("walletBalance")
        // launched is null when the React context or its current activity is gone, or when the
        // wallet name is missing or unknown.
        val launched = Dream11ReactBridge.reactContextRef().get()?.currentActivity?.let { currentActivity ->
            if (wallet != null) {
                // Registered before the SDK call so the callback is in place when the launched
                // screen returns; results carrying any other request code are ignored.
                ActivityResultCallbacks.setCallback { requestCode, resultCode, intent ->
                    if (requestCode == 900) {
                        if (resultCode == Activity.RESULT_OK) {
                            callback.resolve(dataMap(ReactNativeMaps.writableMapOf("success" to true)))
                        } else {
                            callback.resolve(errorMapFromIntent(intent))
                        }
                    }
                }
                paymentSdk.payViaWalletAutoDebit(
                    currentActivity, 900, base64, checksum, wallet, walletBalance, "",
                    object : ResponseListener<Any> {
                        override fun onEvent(response: Response<Any>) {
                            if (response is Response.Complete) {
                                callback.resolve(dataMap(ReactNativeMaps.writableMapOf("success" to true)))
                            } else if (response is Response.Error) {
                                callback.resolve(errorMap(response.throwable as? ErrorResult))
                            }
                        }
                    }
                )
            } else null
        }
        if (launched == null) {
            callback.resolve(errorMap(null))
        }
    }

    /**
     * Only reached from payViaUpiApp, with Wallet.PAYTM as defaultWallet; the map's wallet is used
     * instead when it names a Wallet constant. Because the if inside let has no else, the lambda
     * yields Unit whenever an activity exists, so launched is null only when the React context or
     * its activity is missing.
     */
    private fun payViaWallet(map: ReadableMap, callback: Promise, defaultWallet: Wallet?) {
        val base64 = map.getString("base64") ?: ""
        val checksum = map.getString("checksum") ?: ""
        val wallet = enumValueOrNull<Wallet>(map.getString("wallet") ?: "")
        val launched = Dream11ReactBridge.reactContextRef().get()?.currentActivity?.let { currentActivity ->
            if (defaultWallet != null) {
                // Uses the same request code as payViaWalletAutoDebit; the callback resolves
                // {data: {success: true}} on RESULT_OK.
                paymentSuccessCB(900, callback)
                paymentSdk.payViaWallet(currentActivity, 900, base64, checksum, wallet ?: defaultWallet, "")
            }
        }
        if (launched == null) {
            callback.resolve(errorMap(null))
        }
    }

    /**
     * Reached from the UPI PAY action. In the SDK flow, appName must be the exact DepositChannel
     * name: GOOGLEPAY and PHONEPE open their SDK screens, PAYTM goes through the wallet flow, and
     * any other name resolves the generic error map with code -1. Outside the SDK flow, the app is
     * opened by packageName through a UPI intent. If the React context or current activity is
     * missing, the Promise is left unresolved.
     */
    fun payViaUpiApp(data: ReadableMap, callback: Promise) {
        val packageName = data.getString("packageName") ?: ""
        val appName = data.getString("appName") ?: ""
        val base64 = data.getString("base64") ?: ""
        val checksum = data.getString("checksum") ?: ""
        val isSdkFlow = data.getBoolean("isSdkFlow")
        val context = Dream11ReactBridge.reactContextRef().get()
        if (context != null) {
            val currentActivity = context.currentActivity
            if (currentActivity != null) {
                val channel = enumValueOrNull<DepositChannel>(appName)
                if (isSdkFlow) {
                    when (channel) {
                        DepositChannel.GOOGLEPAY -> {
                            paymentSuccessCB(989, callback)
                            paymentSdk.payViaGooglePay(currentActivity, 989, base64, checksum, "")
                        }
                        DepositChannel.PHONEPE -> {
                            paymentSuccessCB(989, callback)
                            paymentSdk.payViaPhonePe(currentActivity, 989, base64, checksum, "")
                        }
                        DepositChannel.PAYTM -> payViaWallet(data, callback, Wallet.PAYTM)
                        else -> callback.resolve(errorMapFromIntent(null))
                    }
                } else {
                    paymentSuccessCB(989, callback)
                    paymentSdk.payViaUpiIntent(currentActivity, 989, base64, checksum, packageName)
                }
            }
        }
    }

    /**
     * Shared result handler for flows that only need success or failure. It resolves only when the
     * result's request code matches, with {data: {success: true}} on RESULT_OK and
     * errorMapFromIntent otherwise. Callers register it before launching the SDK screen.
     */
    private fun paymentSuccessCB(requestCode: Int, callback: Promise) {
        ActivityResultCallbacks.setCallback { resultRequestCode, resultCode, intent ->
            if (requestCode == resultRequestCode) {
                if (resultCode == Activity.RESULT_OK) {
                    callback.resolve(dataMap(ReactNativeMaps.writableMapOf("success" to true)))
                } else {
                    callback.resolve(errorMapFromIntent(intent))
                }
            }
        }
    }

    /**
     * Reached from the UPI FETCH action. Entries from upiApps are split into SDK apps and plain
     * apps, and entries without an appName are dropped. Each SDK app whose channel is GOOGLEPAY,
     * PHONEPE or PAYTM gets its own availability stream, and one more stream lists the device's
     * UPI apps. RxStream.combine merges them, every emitted list is appended to availableList on
     * the main scheduler, and completion resolves {data: {apps: [...]}}.
     */
    private fun getUPIApps(map: ReadableMap, callback: Promise) {
        val base64 = map.getString("base64") ?: ""
        val checksum = map.getString("checksum") ?: ""
        // A missing showOtherUpiOption key counts as false, which stops the device listing from
        // adding installed apps outside the requested ones.
        val showOtherUpiOption = map.hasKey("showOtherUpiOption") && map.getBoolean("showOtherUpiOption")
        // Filled only by the combine's observe callback and read once on completion, both
        // delivered on the main scheduler.
        val availableList: MutableList<UPIApp> = ArrayList()
        val apps: MutableList<UPIApp> = ArrayList()
        val sdkApps: MutableList<UPIApp> = ArrayList()
        val upiApps = map.getArray("upiApps")?.let { ReactNativeMaps.toSerializableList(it) }
        if (upiApps != null) {
            for (upiApp in upiApps) {
                // Entries are read as untyped maps; a missing packageName becomes "" and a missing
                // isSdkFlow counts as false.
                val appMap = upiApp as HashMap<*, *>
                val packageName = appMap["packageName"] as? String ?: ""
                val appName = appMap["appName"] as? String
                val isSdkFlow = appMap["isSdkFlow"] as? Boolean ?: false
                if (appName == null) {
                    continue
                }
                if (isSdkFlow) {
                    sdkApps.add(UPIApp(true, packageName, appName))
                    continue
                }
                apps.add(UPIApp(false, packageName, appName))
            }
        }
        val sources: MutableList<RxStream<List<UPIApp>>> = ArrayList()
        // safeValueOf decides the channel. An SDK app with any other channel gets no availability
        // stream of its own, but it still reaches the device listing through sdkApps.
        sdkApps.forEachIndexed { index, app ->
            when (DepositChannel.safeValueOf(app.appName)) {
                DepositChannel.GOOGLEPAY -> sources.add(sdkUpiAppStream(UPI.GPAY, base64, checksum, app))
                DepositChannel.PHONEPE -> sources.add(sdkUpiAppStream(UPI.PHONEPE, base64, checksum, app))
                DepositChannel.PAYTM -> sources.add(sdkUpiAppStream(UPI.PAYTM_UPI, base64, checksum, app))
                else -> {}
            }
        }
        // Added last, and it receives both lists; UpiAppsListener later hands them to
        // getAvailableUpiApps in swapped positions.
        sources.add(availableUpiAppsStream(base64, checksum, sdkApps, apps, showOtherUpiOption))
        RxStream.combine(sources)
            .runOn(IoSchedulers.background())
            .deliverOn(UiSchedulers.main())
            .onCompleted {
                callback.resolve(dataMap(ReactNativeMaps.writableMapOf("apps" to upiAppsToArray(availableList))))
            }
            .observe { availableList.addAll(it) }
    }

    /**
     * Converts each UPIApp to a map, including deviceIconUri, which is set only for apps added
     * from the device listing and otherwise keeps its initial value.
     */
    private fun upiAppsToArray(apps: List<UPIApp>): ReadableArray {
        val array = WritableNativeArray()
        for (app in apps) {
            array.pushMap(
                ReactNativeMaps.writableMapOf(
                    "appName" to app.appName,
                    "isSdkFlow" to app.isSdkFlow,
                    "isAvailable" to app.isAvailable,
                    "packageName" to app.packageName,
                    "deviceIconUri" to app.deviceIconUri
                )
            )
        }
        return array
    }

    /**
     * Emits whether packageName is among the UPI apps the SDK reports, ignoring case, and then
     * completes. It emits nothing when the React context is gone. AppAvailabilityListener fills
     * base64 and checkSum here from its instrument and flow fields.
     */
    internal fun upiAppInstalledStream(packageName: String, base64: String, checkSum: String): RxStream<Boolean> {
        return RxStream.create<Boolean> { emitter ->
            val context = Dream11ReactBridge.reactContextRef().get()
            if (context != null) {
                paymentSdk.fetchUpiApps(context, base64, checkSum, InstalledCheckListener(emitter, packageName))
            }
        }
    }

    /**
     * Wraps one fetchUpiApps call as a stream of a single list. UpiAppsListener filters the
     * installed apps and completes the stream even on error, with an empty list, so the combine in
     * getUPIApps can finish. If the React context is gone, the stream emits nothing.
     */
    private fun availableUpiAppsStream(
        base64: String,
        checkSum: String,
        sdkApps: List<UPIApp>,
        apps: List<UPIApp>,
        showOtherUpiOption: Boolean
    ): RxStream<List<UPIApp>> {
        return RxStream.create<List<UPIApp>> { emitter ->
            val context = Dream11ReactBridge.reactContextRef().get()
            if (context != null) {
                paymentSdk.fetchUpiApps(
                    context, base64, checkSum,
                    UpiAppsListener(emitter, apps, context, sdkApps, showOtherUpiOption)
                )
            }
        }
    }

    /**
     * Reports installed UPI apps whose displayName matches no whitelisted appName, compared
     * case-insensitively. Example: installed display names A and B with a whitelist of [a] tracks
     * only B. When called from UpiAppsListener, the whitelist is the list of non-SDK entries from
     * getUPIApps. The filtered apps are sent as one Gson JSON string property.
     */
    internal fun trackNonWhitelistedApps(installedApps: ArrayList<UpiApp>, whitelistedApps: List<UPIApp>) {
        val nonWhiteListedApps = installedApps.filter { app ->
            whitelistedApps.firstOrNull { it.appName.equals(app.displayName, ignoreCase = true) } == null
        }
        if (nonWhiteListedApps.isNotEmpty()) {
            try {
                val nonWhiteListedAppsJson = Gson().toJson(nonWhiteListedApps)
                manager.trackEvent(NonWhitelistedUpiAppsEvent(NonWhitelistedUpiAppsProperties(nonWhiteListedAppsJson)))
            } catch (e: Exception) {
                // tracking failures must not affect the payment flow
            }
        }
    }

    /**
     * Builds the list for the device listing stream. Installed package names are lowercased into a
     * set, and each sdkApps entry whose lowercased package is in that set is marked available in
     * place, changing the caller's instance, and then returned. When called from UpiAppsListener,
     * sdkApps holds the non-SDK entries from getUPIApps and apps holds its SDK entries. If
     * showOtherUpiOption is false, that is the whole result. Otherwise every other installed app
     * with a non-blank package that appears in neither list is added as an available non-SDK entry
     * with its device icon.
     */
    internal fun getAvailableUpiApps(
        context: Context,
        installedApps: List<UpiApp>,
        apps: List<UPIApp>,
        sdkApps: List<UPIApp>,
        showOtherUpiOption: Boolean
    ): ArrayList<UPIApp> {
        val availableApps = ArrayList<UPIApp>()
        val installedPackages = installedApps.map { it.packageName?.lowercase(Locale.ROOT) ?: "" }.toSet()
        // Example: an installed package com.x.Pay and a requested entry with package COM.X.PAY
        // match, because both sides are lowercased with Locale.ROOT.
        val installedSdkApps = sdkApps.filter { installedPackages.contains(it.packageName.lowercase(Locale.ROOT)) }
        for (app in installedSdkApps) {
            app.isAvailable = true
        }
        availableApps.addAll(installedSdkApps)
        if (!showOtherUpiOption) {
            return availableApps
        }
        val sdkPackages = sdkApps.map { it.packageName.lowercase(Locale.ROOT) }.toSet()
        // Entries in apps with a blank package get the fixed package for their channel. These
        // values are not lowercased, so they exclude an installed app only when the case matches.
        val appPackages = apps.map { resolvePackageName(it) }.toSet()
        // Example: if installed packages are p1, p2 and p3, with p1 in sdkPackages and p2 in
        // appPackages, only p3 is added.
        val otherApps = installedApps.filter {
            val packageName = it.packageName?.lowercase(Locale.ROOT) ?: ""
            !packageName.isBlank() && !appPackages.contains(packageName) && !sdkPackages.contains(packageName)
        }
        availableApps.addAll(otherApps.map { app ->
            val deviceIconUri = PaymentUtils.drawableToUri(runCatching { context.packageManager.getApplicationIcon(app.packageName) }.getOrNull(), context, app.packageName ?: "")
            val upiApp = UPIApp(false, app.packageName ?: "", app.displayName ?: "", true)
            upiApp.deviceIconUri = deviceIconUri
            upiApp
        })
        return availableApps
    }

    // Whitelisted apps may come without a package name; fall back to the known one for the channel
    private fun resolvePackageName(app: UPIApp): String {
        // Only blank package names are replaced. A channel outside the three listed maps to "",
        // and a non-blank package is returned as given.
        if (app.packageName.isBlank()) {
            return when (enumValueOrNull<DepositChannel>(app.appName)) {
                DepositChannel.GOOGLEPAY -> "com.google.android.apps.nbu.paisa.user"
                DepositChannel.PHONEPE -> "com.phonepe.app"
                DepositChannel.PAYTM -> "net.one97.paytm"
                else -> ""
            }
        }
        return app.packageName
    }

    /**
     * Emits the result of one SDK availability check for upiApp. AppAvailabilityListener receives
     * base64 and checkSum in its instrument and flow positions and uses them only for the
     * installed-app fallback.
     */
    private fun sdkUpiAppStream(upi: UPI, base64: String, checkSum: String, upiApp: UPIApp): RxStream<List<UPIApp>> {
        return RxStream.create<List<UPIApp>> { emitter ->
            paymentSdk.checkSdkAvailability(upi, base64, checkSum, AppAvailabilityListener(emitter, upiApp, base64, checkSum))
        }
    }

    /**
     * Maps the three SDK UPI methods back to their deposit channels, the reverse of the table in
     * payViaUpi; any other UPI value gives null.
     */
    fun toDepositChannel(upi: UPI): DepositChannel? {
        return when (upi) {
            UPI.GPAY -> DepositChannel.GOOGLEPAY
            UPI.PHONEPE -> DepositChannel.PHONEPE
            UPI.PAYTM_UPI -> DepositChannel.PAYTM
            else -> null
        }
    }

    /**
     * Reached from the UPI CHECK_SHOULD_SHOW_SDK action; it only checks availability and starts no
     * payment. SDK apps are checked with checkSdkAvailability, and other apps by looking for
     * packageName among the apps fetchUpiApps reports. Both paths resolve a flat map of
     * packageName, appName, isSdkFlow and isAvailable without the "data" wrapper, and an SDK error
     * resolves the same map with isAvailable false.
     */
    private fun payViaUpi(map: ReadableMap, promise: Promise) {
        val base64 = map.getString("base64") ?: ""
        val checksum = map.getString("checksum") ?: ""
        val packageName = map.getString("packageName") ?: ""
        val isSdkFlow = map.getBoolean("isSdkFlow")
        val appName = map.getString("appName") ?: ""
        if (isSdkFlow) {
            val method: UPI? = when (enumValueOrNull<DepositChannel>(appName)) {
                DepositChannel.GOOGLEPAY -> UPI.GPAY
                DepositChannel.PHONEPE -> UPI.PHONEPE
                DepositChannel.PAYTM -> UPI.PAYTM_UPI
                else -> null
            }
            if (method == null) {
                promise.resolve(errorMapFromIntent(null))
                return
            }
            paymentSdk.checkSdkAvailability(
                method,
                base64,
                checksum,
                StorageResponseListener(promise, packageName, appName)
            )
        } else {
            // Takes the context from the application instead of from the bridge reference the
            // other handlers use.
            val reactContext = DreamApplication.getInstance().reactContext
            paymentSdk.fetchUpiApps(
                reactContext,
                base64,
                checksum,
                PackageCheckListener(promise, packageName, appName)
            )
        }
    }

    /**
     * The body runs inside PaymentUtils.launchPaymentFlow. Blank auth params are tracked but do
     * not stop the flow. The result callback for request code 600 is set before the SDK call, and
     * nothing is launched or resolved when the React context or activity is missing.
     */
    private fun payViaNetBanking(map: ReadableMap, callback: Promise) {
        PaymentUtils.launchPaymentFlow {
            val base64 = map.getString("base64") ?: ""
            val checksum = map.getString("checksum") ?: ""
            val bankCode = map.getString("bankCode") ?: ""
            checkAndTrackPaymentAuthParams(base64, checksum, bankCode)
            ActivityResultCallbacks.setCallback { requestCode, resultCode, intent ->
                if (requestCode == 600) {
                    if (resultCode == Activity.RESULT_OK) {
                        callback.resolve(dataMap(ReactNativeMaps.writableMapOf("success" to true)))
                    } else {
                        callback.resolve(errorMapFromIntent(intent))
                    }
                }
            }
            val context = Dream11ReactBridge.reactContextRef().get()
            if (context != null) {
                val currentActivity = context.currentActivity
                if (currentActivity != null) {
                    paymentSdk.payViaNetBanking(currentActivity, base64, checksum, bankCode, 600)
                }
            }
        }
    }

    // Reports which of the auth params arrived blank
    private fun checkAndTrackPaymentAuthParams(base64: String, checksum: String, bankCode: String) {
        // Example: base64 "abc", checksum "" and bankCode "B1" send the properties {base64: false,
        // checksum: true, bankCode: false}. When no value is blank, nothing is tracked.
        PaymentUtils.trackSafely {
            if (base64.isBlank() || checksum.isBlank() || bankCode.isBlank()) {
                val properties = mutableMapOf<String, Any>()
                properties["base64"] = base64.isBlank()
                properties["checksum"] = checksum.isBlank()
                properties["bankCode"] = bankCode.isBlank()
                PaymentUtils.trackCustomEvent(manager, "PaymentAuthError", properties)
            }
        }
    }

    /**
     * Reached from the CARD PAY action. An unknown or missing consentType falls back to
     * ConsentType.NONE. Success resolves {data: {isSuccess: true}}, a different key from the
     * success key the other card flows use, and failure resolves errorMapFromIntent. Request code
     * 909 ties the result to this Promise.
     */
    fun payViaCard(data: ReadableMap, callback: Promise) {
        val base64 = data.getString("base64") ?: ""
        val checksum = data.getString("checksum") ?: ""
        val cardToken = data.getString("cardToken") ?: ""
        val cvv = data.getString("cvv") ?: ""
        val consentType = enumValueOrNull<ConsentType>(data.getString("consentType") ?: "") ?: ConsentType.NONE
        val context = Dream11ReactBridge.reactContextRef().get()
        if (context != null) {
            val currentActivity = context.currentActivity
            if (currentActivity != null) {
                ActivityResultCallbacks.setCallback { requestCode, resultCode, intent ->
                    if (requestCode == 909) {
                        if (resultCode == Activity.RESULT_OK) {
                            callback.resolve(dataMap(ReactNativeMaps.writableMapOf("isSuccess" to true)))
                        } else {
                            callback.resolve(errorMapFromIntent(intent))
                        }
                    }
                }
                paymentSdk.payViaSavedCard(currentActivity, 909, base64, checksum, cvv, cardToken, consentType)
            }
        }
    }

    /**
     * Reached from CARD SAVE_AND_PAY. Month and year are read as ints into CardDetails. Success
     * resolves success as the string "true", not as a boolean, and request code 899 matches the
     * result.
     */
    fun saveAndPay(data: ReadableMap, callback: Promise) {
        val base64 = data.getString("base64") ?: ""
        val checksum = data.getString("checksum") ?: ""
        val cardNumber = data.getString("cardNumber") ?: ""
        val cvv = data.getString("cvv") ?: ""
        val month = data.getInt("month")
        val year = data.getInt("year")
        val consentType = data.getString("consentType") ?: ""
        val cardDetails = CardDetails(cardNumber, cvv, month, year, "", "")
        val context = Dream11ReactBridge.reactContextRef().get()
        if (context != null) {
            val currentActivity = context.currentActivity
            if (currentActivity != null) {
                ActivityResultCallbacks.setCallback { requestCode, resultCode, intent ->
                    if (requestCode == 899) {
                        if (resultCode == Activity.RESULT_OK) {
                            callback.resolve(dataMap(ReactNativeMaps.writableMapOf("success" to "true")))
                        } else {
                            callback.resolve(errorMapFromIntent(intent))
                        }
                    }
                }
                paymentSdk.saveCardAndPay(
                    currentActivity, 899, base64, checksum, cardDetails,
                    enumValueOrNull<ConsentType>(consentType) ?: ConsentType.NONE
                )
            }
        }
    }

    /**
     * Shared by the CARD and JUSPAYCARD FETCH_BIN_INFO actions, and always uses
     * BinDetailsPaymentFlow.NORMAL. Errors resolve errorMap and require an ErrorResult throwable.
     */
    private fun fetchBinInfo(map: ReadableMap, callback: Promise) {
        val base64 = map.getString("base64") ?: ""
        val checksum = map.getString("checksum") ?: ""
        val cardNumber = map.getString("cardNumber") ?: ""
        paymentSdk.fetchBinInfo(base64, checksum, cardNumber, BinDetailsPaymentFlow.NORMAL, object : ResponseListener<BinInfo> {
            override fun onEvent(response: Response<BinInfo>) {
                if (response is Response.Error) {
                    callback.resolve(errorMap(response.throwable as ErrorResult))
                } else if (response is Response.Complete) {
                    val info = response.data
                    // shouldBlock needs both conditions: health status DOWN and
                    // shouldBlockOnDownHealth true. Example: DOWN with the flag null or false
                    // gives false, and a null health also gives false through the safe calls.
                    val shouldBlock = info.health?.healthStatus == HealthStatus.DOWN &&
                        info.health?.shouldBlockOnDownHealth == true
                    val knowMoreData = info.consentData.tokenisationKnowMoreData
                    // When tokenisationKnowMoreData or its lists are null, these arrays stay empty
                    // rather than null, while headerText can still be null.
                    val longMessages = WritableNativeArray()
                    info.consentData.tokenisationKnowMoreData?.longMessages?.forEach { longMessages.pushString(it) }
                    val bulletPointers = WritableNativeArray()
                    info.consentData.tokenisationKnowMoreData?.bulletPointers?.forEach { bulletPointers.pushString(it) }
                    callback.resolve(
                        dataMap(
                            ReactNativeMaps.writableMapOf(
                                "cardBin" to info.bin,
                                "cardIssuer" to info.issuer,
                                "cardType" to info.binMetaData.brand,
                                "artwork" to info.binMetaData.cardLogoUrl,
                                "message" to info.health?.message,
                                "disablePayment" to info.health?.disablePayment,
                                "shouldBlock" to shouldBlock,
                                "icon" to info.health?.iconUrl,
                                "textColor" to info.health?.textColor,
                                "consentType" to info.consentData.consentType.toString(),
                                "tokenisationMessages" to ReactNativeMaps.writableMapOf(
                                    "consentMessage" to info.consentData.consentMessage,
                                    "consentInfoText" to info.consentData.consentInfo,
                                    "disableMessage" to info.consentData.disableMessage,
                                    "pennyDropInfoText" to info.consentData.pennyDropInfoText
                                ),
                                "tokenisationKnowMoreDetails" to ReactNativeMaps.writableMapOf(
                                    "headerText" to knowMoreData?.headerText,
                                    "longMessages" to longMessages,
                                    "bulletPointers" to bulletPointers
                                ),
                                "preselectConsent" to info.consentData.preSelectConsent
                            )
                        )
                    )
                }
            }
        })
    }

    /**
     * Needs no activity: the SDK reports through the listener, with success as {data: {success:
     * true}} and errors through errorMap with as?.
     */
    fun payViaPayLater(data: ReadableMap, callback: Promise) {
        val base64 = data.getString("base64") ?: ""
        val checksum = data.getString("checksum") ?: ""
        paymentSdk.payViaPayLater(base64, checksum, object : ResponseListener<Any> {
            override fun onEvent(response: Response<Any>) {
                if (response is Response.Complete) {
                    callback.resolve(dataMap(ReactNativeMaps.writableMapOf("success" to true)))
                } else if (response is Response.Error) {
                    callback.resolve(errorMap(response.throwable as? ErrorResult))
                }
            }
        })
    }

    /**
     * Reached from PAY_LATER LINK. The payLaterOption name selects the PayLaterEnum, falling back
     * to LAZY_PAY when the name is unknown. Both outcomes echo the raw option as walletChannel: on
     * success alongside isLinked and success set to true inside data, and on failure next to the
     * error. Request code 506 is shared with linkWallet.
     */
    private fun linkPayLater(map: ReadableMap, callback: Promise) {
        val base64 = map.getString("base64") ?: ""
        val checksum = map.getString("checksum") ?: ""
        val payLater = map.getString("payLaterOption") ?: ""
        val context = Dream11ReactBridge.reactContextRef().get()
        if (context != null) {
            val currentActivity = context.currentActivity
            if (currentActivity != null) {
                ActivityResultCallbacks.setCallback { requestCode, resultCode, intent ->
                    if (requestCode == 506) {
                        if (resultCode == Activity.RESULT_OK) {
                            val result = ReactNativeMaps.writableMapOf("walletChannel" to payLater)
                            result.putBoolean("isLinked", true)
                            result.putBoolean("success", true)
                            callback.resolve(dataMap(result))
                        } else {
                            val result = errorMapFromIntent(intent)
                            result.putString("walletChannel", payLater)
                            callback.resolve(result)
                        }
                    }
                }
                paymentSdk.linkPayLater(
                    currentActivity, 506, base64, checksum,
                    enumValueOrNull<PayLaterEnum>(payLater) ?: PayLaterEnum.LAZY_PAY
                )
            }
        }
    }

    /**
     * Reached from PAY_LATER UNLINK. Success passes the SDK's boolean through as data.success, and
     * an unknown option gets the same LAZY_PAY fallback as in linkPayLater.
     */
    private fun unlinkPayLater(map: ReadableMap, callback: Promise) {
        val base64 = map.getString("base64") ?: ""
        val checksum = map.getString("checksum") ?: ""
        val payLater = map.getString("payLaterOption") ?: ""
        val listener = object : ResponseListener<Boolean> {
            override fun onEvent(response: Response<Boolean>) {
                if (response is Response.Error) {
                    callback.resolve(errorMap(response.throwable as? ErrorResult))
                } else if (response is Response.Complete) {
                    callback.resolve(dataMap(ReactNativeMaps.writableMapOf("success" to response.data)))
                }
            }
        }
        paymentSdk.unlinkPayLater(base64, checksum, listener, enumValueOrNull<PayLaterEnum>(payLater) ?: PayLaterEnum.LAZY_PAY)
    }

    /**
     * Unlike link and unlink, an unknown payLaterOption is passed to the SDK as null with no
     * LAZY_PAY fallback, and walletChannel in the result is that parsed enum value or null.
     */
    fun fetchPayLaterDetails(data: ReadableMap, callback: Promise) {
        val base64 = data.getString("base64") ?: ""
        val checksum = data.getString("checksum") ?: ""
        val payLater = data.getString("payLaterOption") ?: ""
        val listener = object : ResponseListener<PayLaterAvailbilityDetails> {
            override fun onEvent(response: Response<PayLaterAvailbilityDetails>) {
                if (response is Response.Complete) {
                    callback.resolve(
                        dataMap(
                            ReactNativeMaps.writableMapOf(
                                "walletChannel" to enumValueOrNull<PayLaterEnum>(payLater),
                                "isLinked" to response.data.isLinked,
                                "isEligible" to response.data.isEligible,
                                "balance" to null
                            )
                        )
                    )
                } else if (response is Response.Error) {
                    callback.resolve(errorMap(response.throwable as? ErrorResult))
                }
            }
        }
        paymentSdk.fetchPayLaterDetails(base64, checksum, listener, enumValueOrNull<PayLaterEnum>(payLater))
    }

    /**
     * Reached from WALLET LINK. It registers the 506 callback before checking for an activity, so
     * with no activity the callback is set but nothing launches and the Promise is not resolved
     * here. On RESULT_OK, isLinked is read from the intent's result JSON and is false when
     * anything on that path is missing. On failure, WalletMessages.LINK_FAILED is the fallback
     * message when the intent carries no error.
     */
    fun linkWallet(walletChannel: String, base64: String, checkSum: String, callback: Promise) {
        ActivityResultCallbacks.setCallback { requestCode, resultCode, intent ->
            if (requestCode == 506) {
                if (resultCode == Activity.RESULT_OK) {
                    val map = ReactNativeMaps.writableMapOf("isLinkingFlow" to true, "walletChannel" to walletChannel)
                    var isLinked: Boolean? = false
                    if (intent != null && intent.hasExtra("result")) {
                        val result = intent.getStringExtra("result")?.let { Gson().fromJson(it, Result::class.java) }
                        // Re-serializing data and parsing it as WalletDetails gives a typed object
                        // from which isLinked can be read.
                        val json = result?.data?.let { Gson().toJson(it, Any::class.java) }
                        isLinked = json?.let { Gson().fromJson(it, WalletDetails::class.java) }?.isLinked
                    }
                    map.putBoolean("isLinked", isLinked ?: false)
                    callback.resolve(dataMap(map))
                } else {
                    callback.resolve(errorMapFromIntent(intent, WalletMessages.LINK_FAILED))
                }
            }
        }
        val context = Dream11ReactBridge.reactContextRef().get()
        if (context != null) {
            val currentActivity = context.currentActivity
            if (currentActivity != null) {
                paymentSdk.linkWallet(currentActivity, 506, base64, checkSum, Wallet.valueOf(walletChannel))
            }
        }
    }

    /**
     * Reached from WALLET UNLINK. Success resolves {data: {isLinkingFlow: false, isLinked: false,
     * walletChannel}}.
     */
    fun unlinkWallet(walletChannel: String, base64: String, checkSum: String, callback: Promise) {
        paymentSdk.unlinkWallet(base64, checkSum, Wallet.valueOf(walletChannel), object : ResponseListener<Any> {
            override fun onEvent(response: Response<Any>) {
                if (response is Response.Complete) {
                    callback.resolve(dataMap(unlinkedWalletMap(walletChannel)))
                } else if (response is Response.Error) {
                    callback.resolve(errorMap(response.throwable as? ErrorResult))
                }
            }
        })
    }

    /**
     * Takes an explicit Activity. The link path only launches linkWallet with request code 506 and
     * returns without touching the Promise; onWalletLinkResult builds the matching result from a
     * result code and intent. Unlink goes to unlinkPayLater for the LAZYPAY raw value and to
     * unlinkWallet otherwise. Both resolve maps without the "data" wrapper, and errors carry the
     * throwable's message through linkErrorMap.
     */
    fun linkOrUnlinkWallet(
        activity: Activity?,
        isLink: Boolean,
        walletChannel: String,
        base64: String,
        checkSum: String,
        callback: Promise
    ) {
        if (isLink) {
            if (activity != null) {
                paymentSdk.linkWallet(activity, 506, base64, checkSum, Wallet.valueOf(walletChannel))
            }
            return
        }
        if (isPayLater(walletChannel)) {
            // Uses the unlinkPayLater overload that takes no PayLaterEnum argument.
            paymentSdk.unlinkPayLater(base64, checkSum, object : ResponseListener<Boolean> {
                override fun onEvent(response: Response<Boolean>) {
                    if (response is Response.Complete) {
                        callback.resolve(unlinkedWalletMap(walletChannel))
                    } else if (response is Response.Error) {
                        callback.resolve(linkErrorMap(walletChannel, response))
                    }
                }
            })
        } else {
            paymentSdk.unlinkWallet(base64, checkSum, Wallet.valueOf(walletChannel), object : ResponseListener<Any> {
                override fun onEvent(response: Response<Any>) {
                    if (response is Response.Complete) {
                        callback.resolve(unlinkedWalletMap(walletChannel))
                    } else if (response is Response.Error) {
                        callback.resolve(linkErrorMap(walletChannel, response))
                    }
                }
            })
        }
    }

    /**
     * Checks no request code, so it treats whatever result it is given as the link result. Success
     * reads isLinked the same way linkWallet does, defaulting to false; any other result code
     * resolves isLinked false with a fixed error string. Both outcomes resolve the bare map, not
     * wrapped in data.
     */
    fun onWalletLinkResult(resultCode: Int, intent: Intent?, walletChannel: String, callback: Promise) {
        val map = ReactNativeMaps.writableMapOf("isLinkingFlow" to true, "walletChannel" to walletChannel)
        if (resultCode == Activity.RESULT_OK) {
            var isLinked: Boolean? = false
            if (intent != null && intent.hasExtra("result")) {
                val result = intent.getStringExtra("result")?.let { Gson().fromJson(it, Result::class.java) }
                val json = result?.data?.let { Gson().toJson(it, Any::class.java) }
                isLinked = json?.let { Gson().fromJson(it, WalletDetails::class.java) }?.isLinked
            }
            map.putBoolean("isLinked", isLinked ?: false)
            callback.resolve(map)
        } else {
            map.putBoolean("isLinked", false)
            map.putString("error", "Wallet Linked Failed")
            callback.resolve(map)
        }
    }

    /**
     * Used only by the unlink paths of linkOrUnlinkWallet; the throwable's message is sent as a
     * plain string, not as a code and message map.
     */
    private fun linkErrorMap(walletChannel: String, error: Response.Error): WritableNativeMap {
        return ReactNativeMaps.writableMapOf(
            "isLinkingFlow" to false,
            "error" to error.throwable.message,
            "walletChannel" to walletChannel
        )
    }

    private fun unlinkedWalletMap(walletChannel: String): WritableNativeMap {
        return ReactNativeMaps.writableMapOf(
            "isLinkingFlow" to false,
            "isLinked" to false,
            "walletChannel" to walletChannel
        )
    }

    /**
     * Starts the withdrawal screen with request code 9898 and no Promise; the outcome comes back
     * through onWithdrawToWalletResult, which listens for that code. The KYC fields and isVerified
     * are packed into the wallet info object as given, and amount may be null.
     */
    fun withdrawToDreamXWallet(
        activity: Activity,
        base64: String,
        checkSum: String,
        firstName: String,
        lastName: String,
        dob: String,
        pan: String,
        isVerified: Boolean,
        amount: Double?
    ) {
        paymentSdk.withdrawToDreamXWallet(
            activity, 9898, base64, checkSum,
            DreamXWalletInfo(KycInfo(pan, firstName, lastName, dob), isVerified, amount)
        )
    }

    /**
     * Reports the withdrawal through the "withdraw_to_wallet" event rather than a Promise, and
     * ignores any request code other than 9898. On success it parses the intent's result into a
     * PaymentResult, tracks the amount, and emits isSuccess true with the PaymentResult JSON as
     * the response. On failure with an error in the result, it tracks and emits the error
     * description and code. A failure intent that has a result but no error emits nothing, and a
     * failure with no result extra emits isSuccess false.
     */
    fun onWithdrawToWalletResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?,
        walletName: String,
        appFeature: AppFeature
    ) {
        if (requestCode == 9898) {
            if (resultCode == Activity.RESULT_OK) {
                var response: String? = null
                // Defaults to 0.0 when the amount is missing, so tracking then receives "0.0"; an
                // amount of 150 is tracked as "150.0".
                var amount = 0.0
                if (intent != null && intent.hasExtra("result")) {
                    val result = intent.getStringExtra("result")?.let { Gson().fromJson(it, Result::class.java) }
                    val paymentResult = result?.data?.let { Gson().fromJson(Gson().toJson(it, Any::class.java), PaymentResult::class.java) }
                    if (paymentResult != null) {
                        paymentResult.amount?.let { amount = it.toDouble() }
                        response = Gson().toJson(paymentResult, PaymentResult::class.java)
                    }
                }
                trackWalletLinkedSuccessfullyEvent(appFeature, walletName, amount.toString())
                val reactContext = DreamApplication.getInstance().reactContext
                val map = WritableNativeMap()
                map.putBoolean("isSuccess", true)
                map.putString("response", response)
                ReactEventEmitter.emit(reactContext, "withdraw_to_wallet", BridgePayload.Value.MapValue(map.toHashMap()), false)
            } else {
                if (intent != null && intent.hasExtra("result")) {
                    val result = intent.getStringExtra("result")?.let { Gson().fromJson(it, Result::class.java) }
                    val error = result?.error
                    if (error != null) {
                        trackWalletLinkedErrorEvent(appFeature, walletName, error.description)
                        val reactContext = DreamApplication.getInstance().reactContext
                        val map = WritableNativeMap()
                        map.putBoolean("isSuccess", false)
                        map.putString("message", error.description)
                        map.putString("errorCode", error.code)
                        ReactEventEmitter.emit(reactContext, "withdraw_to_wallet", BridgePayload.Value.MapValue(map.toHashMap()), false)
                    }
                    return
                }
                trackWalletLinkedErrorEvent(appFeature, walletName, "")
                val reactContext = DreamApplication.getInstance().reactContext
                val map = WritableNativeMap()
                map.putBoolean("isSuccess", false)
                ReactEventEmitter.emit(reactContext, "withdraw_to_wallet", BridgePayload.Value.MapValue(map.toHashMap()), false)
            }
        }
    }

    /**
     * Tracked with the fixed source NATIVE and the flow withdraw; trackSafely wraps the call.
     */
    private fun trackWalletLinkedSuccessfullyEvent(appFeature: AppFeature, walletName: String, amount: String) {
        PaymentUtils.trackSafely {
            appFeature.trackEvent(
                WalletLinkedSuccessEvent(
                    EventSource("NATIVE"),
                    FlowName("withdraw"),
                    AmountProperty(amount),
                    WalletNameProperty(walletName)
                )
            )
        }
    }

    private fun trackWalletLinkedErrorEvent(appFeature: AppFeature, walletName: String, errorMessage: String) {
        PaymentUtils.trackSafely {
            WalletEventTracking.trackWalletLinkedError(appFeature, errorMessage, walletName, "withdraw")
        }
    }

    /**
     * Entry point for the instrument and action pair sent from JavaScript. A missing base64 or
     * checksum, or an instrument or action that is not an exact enum name, rejects the Promise.
     * Failures reported by the SDK are resolved as error maps instead, so callers check resolved
     * values for an error key. Handlers that need an activity leave the Promise unresolved when
     * none is available, and TERMINATE never settles it.
     */
    fun performAction(instrument: String, action: String, data: ReadableMap, callback: Promise) {
        val base64 = data.getString("base64")
        val checksum = data.getString("checksum")
        // Empty strings pass this check; only absent or null values fail it.
        if (base64 != null && checksum != null) {
            when (enumValueOrNull<Instrument>(instrument)) {
                Instrument.CARD -> when (enumValueOrNull<InstrumentAction>(action)) {
                    InstrumentAction.FETCH -> fetchSavedCards(base64, checksum, callback)
                    InstrumentAction.DELETE -> deleteSavedCard(base64, checksum, data.getString("cardToken") ?: "", callback)
                    InstrumentAction.PAY -> payViaCard(data, callback)
                    InstrumentAction.SAVE_AND_PAY -> saveAndPay(data, callback)
                    InstrumentAction.FETCH_BIN_INFO -> fetchBinInfo(data, callback)
                    else -> callback.reject(unsupportedOperationError(instrument, action))
                }
                Instrument.PAY_LATER -> when (enumValueOrNull<InstrumentAction>(action)) {
                    InstrumentAction.FETCH -> fetchPayLaterDetails(data, callback)
                    InstrumentAction.PAY -> payViaPayLater(data, callback)
                    InstrumentAction.LINK -> linkPayLater(data, callback)
                    InstrumentAction.UNLINK -> unlinkPayLater(data, callback)
                    else -> callback.reject(unsupportedOperationError(instrument, action))
                }
                Instrument.WALLET -> {
                    val wallet = data.getString("wallet") ?: ""
                    when (enumValueOrNull<InstrumentAction>(action)) {
                        InstrumentAction.FETCH -> fetchWalletDetails(data, callback)
                        InstrumentAction.PAY -> payViaWalletAutoDebit(data, callback)
                        InstrumentAction.LINK -> linkWallet(wallet, base64, checksum, callback)
                        InstrumentAction.UNLINK -> unlinkWallet(wallet, base64, checksum, callback)
                        else -> callback.reject(unsupportedOperationError(instrument, action))
                    }
                }
                Instrument.UPI -> when (enumValueOrNull<InstrumentAction>(action)) {
                    InstrumentAction.FETCH -> getUPIApps(data, callback)
                    InstrumentAction.PAY -> payViaUpiApp(data, callback)
                    InstrumentAction.CHECK_SHOULD_SHOW_SDK -> payViaUpi(data, callback)
                    InstrumentAction.PAY_WITH_VPA -> payWithVpa(data, callback)
                    else -> callback.reject(unsupportedOperationError(instrument, action))
                }
                Instrument.NET_BANKING -> when (enumValueOrNull<InstrumentAction>(action)) {
                    InstrumentAction.PAY -> payViaNetBanking(data, callback)
                    else -> callback.reject(unsupportedOperationError(instrument, action))
                }
                Instrument.UPI_PLUGIN -> when (enumValueOrNull<InstrumentAction>(action)) {
                    InstrumentAction.FETCH -> fetchVpaAccounts(data, callback)
                    InstrumentAction.PAY -> payViaUpiDirect(data, callback)
                    InstrumentAction.INITIATE -> initiateUpiPlugin(data, callback)
                    InstrumentAction.START_ONBOARDING -> onboardUserToUpiDirect(data, callback)
                    InstrumentAction.MANAGE -> manageUpiDirect(data, callback)
                    InstrumentAction.TERMINATE -> terminateUpiPlugin()
                    else -> callback.reject(unsupportedOperationError(instrument, action))
                }
                // JUSPAYCARD shares delete and BIN lookup with CARD but uses the Dortarix SDK
                // calls for fetching and paying, and its INITIATE action goes to unlinkWithUserId.
                Instrument.JUSPAYCARD -> when (enumValueOrNull<InstrumentAction>(action)) {
                    InstrumentAction.FETCH -> fetchDortarixSavedCards(base64, checksum, callback)
                    InstrumentAction.DELETE -> deleteSavedCard(base64, checksum, data.getString("cardToken") ?: "", callback)
                    InstrumentAction.PAY -> payWithDortaRixSavedCard(data, callback)
                    InstrumentAction.SAVE_AND_PAY -> payWithDortaRixNewCard(data, callback)
                    InstrumentAction.FETCH_BIN_INFO -> fetchBinInfo(data, callback)
                    InstrumentAction.INITIATE -> unlinkWithUserId(data, callback)
                    else -> callback.reject(unsupportedOperationError(instrument, action))
                }
                else -> callback.reject(unsupportedOperationError(instrument, action))
            }
            return
        }
        callback.reject(ErrorModel("Authentication params insufficient"))
    }

    /**
     * Takes the same inputs and gives the same result shape as saveAndPay, but is routed to
     * payWithDortarixNewCard with request code 1098.
     */
    private fun payWithDortaRixNewCard(map: ReadableMap, callback: Promise) {
        val base64 = map.getString("base64") ?: ""
        val checksum = map.getString("checksum") ?: ""
        val cardNumber = map.getString("cardNumber") ?: ""
        val cvv = map.getString("cvv") ?: ""
        val month = map.getInt("month")
        val year = map.getInt("year")
        val consentType = map.getString("consentType") ?: ""
        val context = Dream11ReactBridge.reactContextRef().get()
        if (context != null) {
            val currentActivity = context.currentActivity
            if (currentActivity != null) {
                ActivityResultCallbacks.setCallback { requestCode, resultCode, intent ->
                    if (requestCode == 1098) {
                        if (resultCode == Activity.RESULT_OK) {
                            callback.resolve(dataMap(ReactNativeMaps.writableMapOf("success" to "true")))
                        } else {
                            callback.resolve(errorMapFromIntent(intent))
                        }
                    }
                }
                paymentSdk.payWithDortarixNewCard(
                    currentActivity, 1098, base64, checksum,
                    CardDetails(cardNumber, cvv, month, year, "", ""),
                    enumValueOrNull<ConsentType>(consentType) ?: ConsentType.NONE
                )
            }
        }
    }

    /**
     * Reached from JUSPAYCARD PAY. isCvvLess is read as a boolean and passed last to the SDK.
     * Request code 1099 matches the result, and success resolves the string "true".
     */
    private fun payWithDortaRixSavedCard(map: ReadableMap, callback: Promise) {
        val base64 = map.getString("base64") ?: ""
        val checksum = map.getString("checksum") ?: ""
        val cvv = map.getString("cvv") ?: ""
        val cardToken = map.getString("cardToken") ?: ""
        val isCvvLess = map.getBoolean("isCvvLess")
        val consentType = map.getString("consentType") ?: ""
        val context = Dream11ReactBridge.reactContextRef().get()
        if (context != null) {
            val currentActivity = context.currentActivity
            if (currentActivity != null) {
                ActivityResultCallbacks.setCallback { requestCode, resultCode, intent ->
                    if (requestCode == 1099) {
                        if (resultCode == Activity.RESULT_OK) {
                            callback.resolve(dataMap(ReactNativeMaps.writableMapOf("success" to "true")))
                        } else {
                            callback.resolve(errorMapFromIntent(intent))
                        }
                    }
                }
                paymentSdk.payWithDortarixSavedCard(
                    currentActivity, 1099, base64, checksum, cardToken, cvv,
                    enumValueOrNull<ConsentType>(consentType) ?: ConsentType.NONE, isCvvLess
                )
            }
        }
    }

    /**
     * Resolves {data: [...]} built by dortarixSavedCardsToArray; errors require an ErrorResult
     * throwable.
     */
    private fun fetchDortarixSavedCards(base64: String, checksum: String, callback: Promise) {
        paymentSdk.fetchDortarixSavedCards(base64, checksum, object : ResponseListener<List<SavedCardModel>> {
            override fun onEvent(response: Response<List<SavedCardModel>>) {
                if (response is Response.Complete) {
                    callback.resolve(ReactNativeMaps.writableMapOf("data" to dortarixSavedCardsToArray(response.data)))
                } else if (response is Response.Error) {
                    callback.resolve(errorMap(response.throwable as ErrorResult))
                }
            }
        })
    }

    /**
     * Same card shape as savedCardsToArray, plus an isCvvLess flag per card.
     */
    private fun dortarixSavedCardsToArray(cards: List<SavedCardModel>): WritableNativeArray {
        val array = ReactNativeMaps.emptyWritableArray()
        for (card in cards) {
            array.pushMap(
                ReactNativeMaps.writableMapOf(
                    "issuer" to card.issuer,
                    "cardNumber" to card.cardNumber,
                    "nameOnCard" to card.nameOnCard,
                    "token" to card.cardToken,
                    "expiry" to ReactNativeMaps.writableMapOf(
                        "year" to card.expiryYear,
                        "month" to card.expiryMonth,
                        "isExpired" to false
                    ),
                    "type" to ReactNativeMaps.writableMapOf(
                        "name" to card.cardType,
                        "artwork" to ReactNativeMaps.writableArrayOf(
                            ReactNativeMaps.writableMapOf("src" to card.cardIcon)
                        )
                    ),
                    "category" to card.category,
                    "isAvailable" to card.isAvailable.toString(),
                    "errorMessage" to card.errorMessage,
                    "promotionText" to card.promotionText,
                    "isCvvLess" to card.isCvvLess
                )
            )
        }
        return array
    }

    /**
     * Ignores the map's auth strings and uses the manager's authBase64 and authChecksum instead. A
     * missing or blank userId resolves an error map without calling the SDK; otherwise
     * initiateDortarix runs with that value as the customer id.
     */
    private fun unlinkWithUserId(map: ReadableMap, promise: Promise) {
        val customerId = map.getString("userId")
        if (customerId.isNullOrBlank()) {
            promise.resolve(
                errorMap(
                    ErrorResult(
                        "Invalid Customer Id",
                        "Something Went Wrong"
                    )
                )
            )
            return
        }
        val base64 = manager.authBase64()
        val checksum = manager.authChecksum()
        paymentSdk.initiateDortarix(base64, checksum, customerId, object : ResponseListener<Any> {
            override fun onEvent(response: Response<Any>) {
                if (response is Response.Complete) {
                    promise.resolve(dataMap(ReactNativeMaps.writableMapOf("success" to true)))
                } else if (response is Response.Error) {
                    promise.resolve(errorMap(response.throwable as ErrorResult))
                }
            }
        })
    }

    /**
     * Also uses the manager's auth strings. A missing userId leaves the Promise unresolved, and
     * errors require an ErrorResult throwable.
     */
    private fun initiateUpiPlugin(map: ReadableMap, callback: Promise) {
        val userId = map.getString("userId")
        if (userId != null) {
            paymentSdk.initiateUpiPlugin(manager.authBase64(), manager.authChecksum(), userId, object : ResponseListener<Any> {
                override fun onEvent(response: Response<Any>) {
                    if (response is Response.Complete) {
                        callback.resolve(dataMap(ReactNativeMaps.writableMapOf("success" to true)))
                    } else if (response is Response.Error) {
                        callback.resolve(errorMap(response.throwable as ErrorResult))
                    }
                }
            })
        }
    }

    /**
     * Flattens a VpaAccount for JS and attaches the device fingerprint and mobile number from the
     * enclosing response to every account. A null health status is reported as
     * BankHealthStatus.UP, and a null mpinSet or isPrimary as false.
     */
    private fun vpaAccountToMap(
        account: VpaAccount,
        deviceFingerPrint: Any?,
        customerMobileNumber: Any?
    ): WritableNativeMap {
        val healthStatus = if (account.account.healthStatus != null) {
            account.account.healthStatus?.name
        } else {
            BankHealthStatus.UP.name
        }
        return ReactNativeMaps.writableMapOf(
            "vpa" to account.vpa,
            "bankName" to account.account.bankName,
            "bankIconUrl" to account.account.bankLogoUrl,
            "health" to ReactNativeMaps.writableMapOf(
                "status" to healthStatus,
                "message" to account.account.healthStatusMessage
            ),
            "maskedBankAccountNumber" to account.account.maskedAccountNumber,
            "referenceId" to account.account.referenceId,
            "bankAccountUniqueId" to account.account.bankAccountUniqueId,
            "ifsc" to account.account.ifsc,
            "bankName" to account.account.bankName,
            "bankCode" to account.account.bankCode,
            "accountType" to account.account.accountType,
            "deviceFingerPrint" to deviceFingerPrint,
            "customerMobileNumber" to customerMobileNumber,
            "bankAccountUniqueId" to account.account.bankAccountUniqueId,
            "mpinLength" to account.account.mpinLength,
            "mpinSet" to (account.account.mpinSet ?: false),
            "isPrimary" to (account.account.isPrimary ?: false),
            "otpLength" to account.account.otpLength,
            "atmPinLength" to account.account.atmPinLength
        )
    }

    /**
     * Reached from UPI_PLUGIN FETCH. The SDK call needs a FragmentActivity, so with any other
     * activity, no context or missing auth strings the Promise is not resolved. Success resolves
     * the linked status, one mapped entry per VPA account, and the whole response as Gson JSON
     * under meta.
     */
    private fun fetchVpaAccounts(map: ReadableMap, promise: Promise) {
        val base64 = map.getString("base64")
        val checksum = map.getString("checksum")
        if (base64 != null && checksum != null) {
            val context = Dream11ReactBridge.reactContextRef().get()
            if (context != null) {
                val currentActivity = context.currentActivity
                if (currentActivity is FragmentActivity) {
                    paymentSdk.fetchUpiAccounts(currentActivity, base64, checksum, object : ResponseListener<UserAccountResponse> {
                        override fun onEvent(response: Response<UserAccountResponse>) {
                            if (response is Response.Complete) {
                                val userAccounts = response.data
                                val array = ReactNativeMaps.emptyWritableArray()
                                for (account in userAccounts.vpaAccounts) {
                                    array.pushMap(
                                        vpaAccountToMap(
                                            account,
                                            userAccounts.deviceFingerPrint,
                                            userAccounts.customerMobileNumber
                                        )
                                    )
                                }
                                promise.resolve(
                                    dataMap(
                                        ReactNativeMaps.writableMapOf(
                                            "linkedStatus" to userAccounts.status,
                                            "vpaAccounts" to array,
                                            "meta" to Gson().toJson(userAccounts, UserAccountResponse::class.java)
                                        )
                                    )
                                )
                            } else if (response is Response.Error) {
                                promise.resolve(errorMap(response.throwable as ErrorResult))
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * Reached from UPI_PLUGIN START_ONBOARDING. The callback for request code 201336 is registered
     * even when the auth strings are missing, although the screen only launches with both. On
     * RESULT_OK the result data is re-parsed as OnboardUserResponse and mapped like
     * fetchVpaAccounts, plus onboardingStatus and an optional selectedAccount. A non-OK result, a
     * null parse, or any exception thrown while parsing resolves errorMapFromIntent; a RESULT_OK
     * intent without a result extra, or with null data, resolves nothing.
     */
    private fun onboardUserToUpiDirect(map: ReadableMap, callback: Promise) {
        val base64 = map.getString("base64")
        val checksum = map.getString("checksum")
        val onboardUserRequestCode = 201336
        ActivityResultCallbacks.setCallback { requestCode, resultCode, intent ->
            try {
                if (requestCode == onboardUserRequestCode) {
                    if (resultCode == Activity.RESULT_OK) {
                        if (intent != null && intent.hasExtra("result")) {
                            val result = intent.getStringExtra("result")?.let { Gson().fromJson(it, Result::class.java) }
                            val data = result?.data
                            if (data != null) {
                                val response = Gson().fromJson(
                                    Gson().toJson(data, Any::class.java),
                                    OnboardUserResponse::class.java
                                )
                                if (response != null) {
                                    val session = response.sessionTokenResponse
                                    val array = ReactNativeMaps.emptyWritableArray()
                                    for (account in session.vpaAccounts) {
                                        array.pushMap(
                                            vpaAccountToMap(account, session.deviceFingerPrint, session.customerMobileNumber)
                                        )
                                    }
                                    val selectedAccount = response.selectedAccount?.let {
                                        vpaAccountToMap(it, session.deviceFingerPrint, session.customerMobileNumber)
                                    }
                                    callback.resolve(
                                        dataMap(
                                            ReactNativeMaps.writableMapOf(
                                                "onboardingStatus" to response.status,
                                                "linkedStatus" to session.status,
                                                "vpaAccounts" to array,
                                                "selectedAccount" to selectedAccount,
                                                "meta" to Gson().toJson(data, Any::class.java)
                                            )
                                        )
                                    )
                                } else {
                                    callback.resolve(errorMapFromIntent(intent))
                                }
                            }
                        }
                    } else {
                        callback.resolve(errorMapFromIntent(intent))
                    }
                }
            } catch (e: Exception) {
                callback.resolve(errorMapFromIntent(intent))
            }
        }
        if (base64 != null && checksum != null) {
            val context = Dream11ReactBridge.reactContextRef().get()
            if (context != null) {
                val currentActivity = context.currentActivity
                if (currentActivity != null) {
                    paymentSdk.onboardUpiUser(currentActivity, onboardUserRequestCode, base64, checksum)
                }
            }
        }
    }

    /**
     * Reached from UPI_PLUGIN PAY. Each account field is read as a string, with missing ones
     * becoming "", and mpinSet and isPrimary are turned into "true" or "false" strings for the
     * SDK. Request code 201403 matches the result, and the try-catch turns any exception in the
     * callback into errorMapFromIntent.
     */
    private fun payViaUpiDirect(map: ReadableMap, callback: Promise) {
        val base64 = map.getString("base64") ?: ""
        val checksum = map.getString("checksum") ?: ""
        val accountRefId = map.getString("accountRefId") ?: ""
        val ifsc = map.getString("ifsc") ?: ""
        val bankName = map.getString("bankName") ?: ""
        val bankCode = map.getString("bankCode") ?: ""
        val accountType = map.getString("accountType") ?: ""
        val deviceFingerPrint = map.getString("deviceFingerPrint") ?: ""
        val customerMobileNumber = map.getString("customerMobileNumber") ?: ""
        val bankAccountUniqueId = map.getString("bankAccountUniqueId") ?: ""
        val maskedAccountNumber = map.getString("maskedAccountNumber") ?: ""
        val mpinLength = map.getString("mpinLength") ?: ""
        val mpinSet = map.getBoolean("mpinSet")
        val isPrimary = map.getBoolean("isPrimary")
        val otpLength = map.getString("otpLength") ?: ""
        val atmPinLength = map.getString("atmPinLength") ?: ""
        val vpa = map.getString("vpa") ?: ""
        val showStatusScreen = map.getBoolean("showStatusScreen")
        val payUpiDirectRequestCode = 201403
        ActivityResultCallbacks.setCallback { requestCode, resultCode, intent ->
            try {
                if (requestCode == payUpiDirectRequestCode) {
                    if (resultCode == Activity.RESULT_OK) {
                        callback.resolve(dataMap(ReactNativeMaps.writableMapOf("success" to true)))
                    } else {
                        callback.resolve(errorMapFromIntent(intent))
                    }
                }
            } catch (e: Exception) {
                callback.resolve(errorMapFromIntent(intent))
            }
        }
        val context = Dream11ReactBridge.reactContextRef().get()
        if (context != null) {
            val currentActivity = context.currentActivity
            if (currentActivity != null) {
                paymentSdk.payViaUpiDirect(
                    currentActivity, payUpiDirectRequestCode, base64, checksum, accountRefId, ifsc, bankName,
                    bankCode, accountType, deviceFingerPrint, customerMobileNumber, bankAccountUniqueId,
                    maskedAccountNumber, mpinLength, mpinSet.toString(), isPrimary.toString(), otpLength,
                    atmPinLength, vpa, showStatusScreen
                )
            }
        }
    }

    /**
     * Reached from UPI_PLUGIN MANAGE; it reports only success or failure, using request code
     * 201409. The callback is set before the auth check, so missing auth strings leave it
     * registered with nothing launched.
     */
    private fun manageUpiDirect(map: ReadableMap, callback: Promise) {
        val base64 = map.getString("base64")
        val checksum = map.getString("checksum")
        val manageUpiDirectRequestCode = 201409
        ActivityResultCallbacks.setCallback { requestCode, resultCode, intent ->
            try {
                if (requestCode == manageUpiDirectRequestCode) {
                    if (resultCode == Activity.RESULT_OK) {
                        callback.resolve(dataMap(ReactNativeMaps.writableMapOf("success" to true)))
                    } else {
                        callback.resolve(errorMapFromIntent(intent))
                    }
                }
            } catch (e: Exception) {
                callback.resolve(errorMapFromIntent(intent))
            }
        }
        if (base64 != null && checksum != null) {
            val context = Dream11ReactBridge.reactContextRef().get()
            if (context != null) {
                val currentActivity = context.currentActivity
                if (currentActivity != null) {
                    paymentSdk.manageUpiDirect(currentActivity, manageUpiDirectRequestCode, base64, checksum)
                }
            }
        }
    }

    /**
     * The TERMINATE action passes no Promise here, so JS gets no reply for it.
     */
    private fun terminateUpiPlugin() {
        paymentSdk.terminateUpiPlugin()
    }

    /**
     * Reached from UPI PAY_WITH_VPA. It registers paymentSuccessCB for request code 768 before
     * launching payWithVpa, and does nothing without a context and activity.
     */
    private fun payWithVpa(map: ReadableMap, callback: Promise) {
        val base64 = map.getString("base64") ?: ""
        val checksum = map.getString("checksum") ?: ""
        val vpaId = map.getString("vpaId") ?: ""
        val context = Dream11ReactBridge.reactContextRef().get()
        if (context != null) {
            val currentActivity = context.currentActivity
            if (currentActivity != null) {
                paymentSuccessCB(768, callback)
                paymentSdk.payWithVpa(currentActivity, 768, base64, checksum, vpaId)
            }
        }
    }

    /**
     * Example: instrument "FOO" with action "PAY" gives "Unsupported Operation on FOO for action
     * PAY"; an instrument that parses is printed as its enum value instead of the raw string.
     */
    private fun unsupportedOperationError(instrument: String, action: String): ErrorModel {
        val paymentInstrument = enumValueOrNull<Instrument>(instrument) ?: instrument
        return ErrorModel("Unsupported Operation on $paymentInstrument for action $action")
    }

    /**
     * Most success results are wrapped this way as {data: {...}}, but several handlers above
     * resolve bare maps, so check each handler's shape before changing the JS side.
     */
    private fun dataMap(map: WritableNativeMap): WritableNativeMap {
        return ReactNativeMaps.writableMapOf("data" to map)
    }

    /**
     * Reads the SDK's error from the intent's result JSON. If the intent, the result extra or its
     * error is missing, it falls back to code -1 and the given message, or "Something went wrong"
     * when no message is given.
     */
    private fun errorMapFromIntent(intent: Intent?, message: String? = null): WritableNativeMap {
        if (intent != null && intent.hasExtra("result")) {
            val result = intent.getStringExtra("result")?.let { Gson().fromJson(it, Result::class.java) }
            val error = result?.error
            if (error != null) {
                return ReactNativeMaps.writableMapOf(
                    "error" to ReactNativeMaps.writableMapOf(
                        "code" to error.code,
                        "message" to error.description
                    )
                )
            }
        }
        return ReactNativeMaps.writableMapOf(
            "error" to ReactNativeMaps.writableMapOf(
                "code" to -1,
                "message" to (message ?: "Something went wrong")
            )
        )
    }

    /**
     * Builds the error shape from an ErrorResult. With null, the code is null and the message is
     * the lower-case "something went wrong", which differs from errorMapFromIntent's fallback.
     */
    private fun errorMap(error: ErrorResult?): WritableNativeMap {
        return ReactNativeMaps.writableMapOf(
            "error" to ReactNativeMaps.writableMapOf(
                "code" to error?.code,
                "message" to (error?.description ?: "something went wrong")
            )
        )
    }

    /**
     * deviceIconUri is declared in the class body, so the generated equals, hashCode, copy and
     * toString ignore it and only the four constructor values take part. isAvailable is a var that
     * getAvailableUpiApps sets in place.
     */
    data class UPIApp(
        val isSdkFlow: Boolean,
        val packageName: String,
        val appName: String,
        var isAvailable: Boolean = false
    ) : Serializable {
        var deviceIconUri: String = ""
    }

    /**
     * Answers the non-SDK availability check for payViaUpi: the app counts as available when any
     * reported UPI app's package equals packageName, ignoring case. Loading events are ignored,
     * and an error resolves the same map with isAvailable false.
     */
    class PackageCheckListener(
        val callback: Promise,
        val packageName: String,
        val appName: String
    ) : ResponseListener<UpiAppsResponse> {
        override fun onEvent(response: Response<UpiAppsResponse>) {
            when (response) {
                is Response.Loading -> {
                }
                is Response.Complete -> {
                    val upiApps = (response.data as UpiAppsResponse).upiApps
                    val isAvailable =
                        upiApps.find { it.packageName.equals(packageName, true) } != null
                    val resultMap = mapOf(
                        "packageName" to packageName,
                        "isSdkFlow" to false,
                        "isAvailable" to isAvailable,
                        "appName" to appName
                    )
                    callback.resolve(ReactNativeMaps.toWritableMap(resultMap))
                }
                is Response.Error -> {
                    val errorMap = mapOf(
                        "isSdkFlow" to false,
                        "isAvailable" to false,
                        "packageName" to packageName,
                        "appName" to appName
                    )
                    callback.resolve(ReactNativeMaps.toWritableMap(errorMap))
                }
            }
        }
    }

    /**
     * SDK counterpart of PackageCheckListener: isAvailable is the SDK's shouldShow verdict rather
     * than an install check, and errors resolve isAvailable false.
     */
    class StorageResponseListener(
        val callback: Promise,
        val packageName: String,
        val appName: String
    ) : ResponseListener<UpiAvailability> {
        override fun onEvent(response: Response<UpiAvailability>) {
            when (response) {
                is Response.Loading -> {
                }
                is Response.Complete -> {
                    val upiAvailability = response.data as UpiAvailability
                    val resultMap = mapOf(
                        "isSdkFlow" to true,
                        "isAvailable" to upiAvailability.shouldShow,
                        "packageName" to packageName,
                        "appName" to appName
                    )
                    callback.resolve(ReactNativeMaps.toWritableMap(resultMap))
                }
                is Response.Error -> {
                    val errorMap = mapOf(
                        "isSdkFlow" to true,
                        "packageName" to packageName,
                        "isAvailable" to false,
                        "appName" to appName
                    )
                    callback.resolve(ReactNativeMaps.toWritableMap(errorMap))
                }
            }
        }
    }

    /**
     * Emits one boolean and then completes on each Complete or Error event, so the stream from
     * upiAppInstalledStream ends after the first reply.
     */
    class InstalledCheckListener(
        private val emitter: ObservableEmitter<Boolean>,
        val packageName: String
    ) : ResponseListener<UpiAppsResponse> {
        override fun onEvent(response: Response<UpiAppsResponse>) {
            when (response) {
                is Response.Loading -> {
                }
                is Response.Complete -> {
                    val upiApps = (response.data as UpiAppsResponse).upiApps
                    emitter.onNext(upiApps.find { packageName.equals(it.packageName, true) }
                            != null)
                    emitter.onComplete()
                }
                is Response.Error -> {
                    emitter.onNext(false)
                    emitter.onComplete()
                }
            }
        }
    }

    /**
     * Turns the SDK verdict for one app into a one-element list. shouldShow true gives an
     * available SDK-flow entry. Otherwise it falls back to an install check through
     * upiAppInstalledStream and emits a non-SDK entry whose availability is whether the package is
     * installed. An error gives an unavailable SDK-flow entry. The instrument and flow fields
     * carry the base64 and checksum passed by sdkUpiAppStream.
     */
    class AppAvailabilityListener(
        private val emitter: ObservableEmitter<List<UPIApp>>,
        private val upiApp: UPIApp,
        private val instrument: String,
        private val flow: String
    ) : ResponseListener<UpiAvailability> {
        override fun onEvent(response: Response<UpiAvailability>) {
            when (response) {
                is Response.Loading -> {
                }
                is Response.Complete -> {
                    val shouldShow = (response.data as UpiAvailability).shouldShow
                    if (shouldShow) {
                        emitter.onNext(
                            listOf(
                                UPIApp(
                                    true,
                                    upiApp.packageName,
                                    upiApp.appName,
                                    true
                                )
                            )
                        )
                        emitter.onComplete()
                    } else {
                        // The outer stream completes only after this inner check replies, so the
                        // combine in getUPIApps waits for it.
                        D11PaymentManager.upiAppInstalledStream(upiApp.packageName, instrument, flow).observe {
                            emitter.onNext(
                                listOf(
                                    UPIApp(
                                        false,
                                        upiApp.packageName,
                                        upiApp.appName,
                                        it
                                    )
                                )
                            )
                            emitter.onComplete()
                        }
                    }
                }
                is Response.Error -> {
                    emitter.onNext(listOf(UPIApp(true, upiApp.packageName, upiApp.appName, false)))
                    emitter.onComplete()
                }
            }
        }
    }

    /**
     * Handles the device listing stream. storageList receives the non-SDK apps and invokeList the
     * SDK apps from getUPIApps; they are passed to getAvailableUpiApps as sdkApps and apps
     * respectively, and storageList also serves as the whitelist for tracking. An error emits an
     * empty list and completes, so the combined stream still finishes.
     */
    class UpiAppsListener(
        private val emitter: ObservableEmitter<List<UPIApp>>,
        private val storageList: List<UPIApp>,
        private val context: ReactApplicationContext,
        private val invokeList: List<UPIApp>,
        private val flag: Boolean
    ) : ResponseListener<UpiAppsResponse> {
        override fun onEvent(response: Response<UpiAppsResponse>) {
            when (response) {
                is Response.Loading -> {
                }
                is Response.Complete -> {
                    val list = (response.data as UpiAppsResponse).upiApps
                    D11PaymentManager.trackNonWhitelistedApps(list, storageList)
                    emitter.onNext(D11PaymentManager.getAvailableUpiApps(context, list, invokeList, storageList, flag))
                    emitter.onComplete()
                }
                is Response.Error -> {
                    emitter.onNext(emptyList())
                    emitter.onComplete()
                }
            }
        }
    }

    /**
     * A callback object for request code 600. On RESULT_OK it resolves {success: true}, without
     * the data wrapper, only when the intent's result parses with non-null data; other result
     * codes resolve errorMapFromIntent, and a RESULT_OK without such data resolves nothing.
     */
    class PayViaNetBankingResult(val callback: Promise) : (Int, Int, Intent?) -> Unit {
        override fun invoke(requestCode: Int, resultCode: Int, data: Intent?) {
            if (requestCode == 600) {
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null && data.hasExtra("result")) {
                        val responseString = data.getStringExtra("result")
                        val response = responseString?.let {
                            Gson().fromJson(it, Result::class.java)
                        }
                        if (response?.data != null) {
                            callback.resolve(ReactNativeMaps.toWritableMap(mapOf("success" to true)))
                        }
                    }
                } else {
                    callback.resolve(D11PaymentManager.errorMapFromIntent(data))
                }
            }
        }
    }
}
