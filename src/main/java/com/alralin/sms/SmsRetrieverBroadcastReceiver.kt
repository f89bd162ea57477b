/*
 * Receives the Play services SMS-retrieved broadcast and passes the result to a callback, choosing
 * by the configured type between handing over a consent intent and handing over the message text.
 * Callers set the callback and the type before a broadcast arrives; if either is unset, nothing is
 * delivered. A TIMEOUT status, or a consent broadcast that carries no intent, is reported through
 * onTimeout.
 */
package com.alralin.sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SmsRetrieverBroadcastReceiver : BroadcastReceiver() {
    private var callback: SmsRetrieverCallback? = null
    private var type: SmsRetrieverType? = null

    fun setCallback(callback: SmsRetrieverCallback?) {
        this.callback = callback
    }

    fun setType(type: SmsRetrieverType?) {
        this.type = type
    }

    interface SmsRetrieverCallback {
        fun onConsentRequired(intent: Intent)
        /**
         * This method has an empty default body, so CONSENT-mode implementers need not override
         * it.
         */
        fun onSmsRetrieved(otp: String) {}
        fun onTimeout()
    }

    enum class SmsRetrieverType {
        CONSENT, RETRIEVER
    }

    override fun onReceive(context: Context, intent: Intent) {
        intent.action
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            val status = extras!![SmsRetriever.EXTRA_STATUS] as Status?
            when (status!!.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    // If no type was set, a successful status delivers nothing.
                    if (type == SmsRetrieverType.CONSENT) {
                        // Get consent intent
                        val consentIntent =
                            extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                        if (consentIntent != null) {
                            callback?.onConsentRequired(consentIntent)
                        } else {
                            callback?.onTimeout()
                        }
                    } else if (type == SmsRetrieverType.RETRIEVER) {
                        // Get SMS message contents
                        val message = extras[SmsRetriever.EXTRA_SMS_MESSAGE] as? String
                        // A missing message body, or one that is not a String, is dropped without
                        // calling any callback.
                        if (message != null) {
                            callback?.onSmsRetrieved(message)
                        }
                    }
                }
                // Any other status code is ignored.
                CommonStatusCodes.TIMEOUT -> callback?.onTimeout()
            }
        }
    }
}
