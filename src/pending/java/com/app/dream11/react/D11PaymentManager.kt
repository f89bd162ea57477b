package com.app.dream11.react

import android.app.Activity
import android.content.Intent
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.Result
import com.alralin.commons.upi.UpiAppsResponse
import com.alralin.commons.upi.UpiAvailability
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.google.gson.Gson
import o.`TextViewCompat$Api23Impl`

/**
 * Each listener settles its promise or emitter exactly once, and only on Complete or Error.
 * Loading is ignored so progress events never settle early.
 */
object D11PaymentManager {

    class PackageCheckListener(
        val callback: Promise,
        val packageName: String,
        val appName: String
    ) : ResponseListener {
        override fun onEvent(response: Response) {
            when (response) {
                is Response.Loading -> {
                }
                is Response.Complete -> {
                    // Failures settle with isAvailable false instead of rejecting, so callers
                    // always get the same map shape.
                    val upiApps = (response.data as UpiAppsResponse).upiApps
                    val isAvailable =
                        upiApps.find { it.packageName.equals(packageName, true) } != null
                    val resultMap = mapOf(
                        "packageName" to packageName,
                        "isSdkFlow" to false,
                        "isAvailable" to isAvailable,
                        "appName" to appName
                    )
                    callback.resolve(D11PaymentManager.toWritableMap(resultMap))
                }
                is Response.Error -> {
                    val errorMap = mapOf(
                        "isSdkFlow" to false,
                        "isAvailable" to false,
                        "packageName" to packageName,
                        "appName" to appName
                    )
                    callback.resolve(D11PaymentManager.toWritableMap(errorMap))
                }
            }
        }
    }

    class StorageResponseListener(
        val callback: Promise,
        val packageName: String,
        val appName: String
    ) : ResponseListener {
        override fun onEvent(response: Response) {
            when (response) {
                is Response.Loading -> {
                }
                is Response.Complete -> {
                    // This variant reports isSdkFlow true and takes availability from shouldShow
                    // rather than from the installed-app list.
                    val upiAvailability = response.data as UpiAvailability
                    val resultMap = mapOf(
                        "isSdkFlow" to true,
                        "isAvailable" to upiAvailability.shouldShow,
                        "packageName" to packageName,
                        "appName" to appName
                    )
                    callback.resolve(D11PaymentManager.toWritableMap(resultMap))
                }
                is Response.Error -> {
                    val errorMap = mapOf(
                        "isSdkFlow" to true,
                        "packageName" to packageName,
                        "isAvailable" to false,
                        "appName" to appName
                    )
                    callback.resolve(D11PaymentManager.toWritableMap(errorMap))
                }
            }
        }
    }

    class InstalledCheckListener(
        private val emitter: `TextViewCompat$Api23Impl`<Boolean>,
        val packageName: String
    ) : ResponseListener {
        override fun onEvent(response: Response) {
            when (response) {
                is Response.Loading -> {
                }
                is Response.Complete -> {
                    // Emits one Boolean and then completes. An error counts as not installed
                    // rather than failing the stream.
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

    class AppAvailabilityListener(
        private val emitter: `TextViewCompat$Api23Impl`<List<UPIApp>>,
        private val upiApp: UPIApp,
        private val instrument: String,
        private val flow: String
    ) : ResponseListener {
        override fun onEvent(response: Response) {
            when (response) {
                is Response.Loading -> {
                }
                is Response.Complete -> {
                    val shouldShow = (response.data as UpiAvailability).shouldShow
                    // When shouldShow is false, the emitted value comes from a second,
                    // asynchronous check. onComplete therefore runs inside that callback, after
                    // onNext, and not on this path.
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
                        D11PaymentManager.checkAvailability(upiApp.packageName, instrument, flow).Instrument {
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
                    // On error, one entry is still emitted for this app, with fixed flags, so the
                    // stream never fails.
                    emitter.onNext(listOf(UPIApp(true, upiApp.packageName, upiApp.appName, false)))
                    emitter.onComplete()
                }
            }
        }
    }

    class UpiAppsListener(
        private val emitter: `TextViewCompat$Api23Impl`<List<UPIApp>>,
        private val storageList: List<UPIApp>,
        private val context: ReactApplicationContext,
        private val invokeList: List<UPIApp>,
        private val flag: Boolean
    ) : ResponseListener {
        override fun onEvent(response: Response) {
            when (response) {
                is Response.Loading -> {
                }
                is Response.Complete -> {
                    val list = (response.data as UpiAppsResponse).upiApps
                    // The fresh list is cached first, and then the result is built from the same
                    // list and the stored list.
                    D11PaymentManager.cacheUpiApps(list, storageList)
                    emitter.onNext(D11PaymentManager.buildUpiApps(context, list, invokeList, storageList, flag))
                    emitter.onComplete()
                }
                is Response.Error -> {
                    // On error an empty list is emitted and the stream completes normally, so
                    // subscribers cannot tell a failure from "no apps".
                    emitter.onNext(emptyList())
                    emitter.onComplete()
                }
            }
        }
    }

    class PayViaNetBankingResult(val callback: Promise) : (Int, Int, Intent?) -> Unit {
        override fun invoke(requestCode: Int, resultCode: Int, data: Intent?) {
            // Only request code 600 is handled. Any other result leaves the promise untouched for
            // another handler.
            if (requestCode == 600) {
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null && data.hasExtra("result")) {
                        val responseString = data.getStringExtra("result")
                        val response = responseString?.let {
                            Gson().fromJson(it, Result::class.java)
                        }
                        // On RESULT_OK the promise resolves only when the "result" extra parses to
                        // a Result with non-null data.
                        if (response?.data != null) {
                            callback.resolve(D11PaymentManager.toWritableMap(mapOf("success" to true)))
                        }
                    }
                } else {
                    // Any non-OK result code resolves with the returned intent's contents. The
                    // intent may be null here.
                    callback.resolve(D11PaymentManager.intentToWritableMap(data))
                }
            }
        }
    }
}
