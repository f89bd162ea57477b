/*
 * Turns each PDU in an SMS_RECEIVED broadcast into an SmsMessage and forwards its sender and body
 * to the injected listener. Broadcasts with another action or with no "pdus" extra are ignored.
 */
package com.alralin.sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.provider.Telephony
import android.telephony.SmsMessage
import core.SmsListener

/**
 * Listen to SMS broadcasts, broadcast by system whenever an SMS is received, system broadcast SMS
 * with Action: android.provider.Telephony.SMS_RECEIVED
 */
class TelephonySmsBroadcastReceiver(private val smsListener: SmsListener) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if ((Telephony.Sms.Intents.SMS_RECEIVED_ACTION == intent.action)) {
            val extra = intent.extras
            val pdus = extra?.get("pdus") as Array<Any>?
            if (pdus != null) {
                // A message split across several PDUs reaches the listener as separate parts
                // rather than one joined body.
                for (obj in pdus) {
                    val sms = SmsMessage.createFromPdu(obj as ByteArray)
                    val senderNum = sms.displayOriginatingAddress
                    smsListener.onSmsReceived(senderNum, sms.messageBody)
                }
            }
        }
    }
}
