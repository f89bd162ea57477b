/*
 * Holds the sender details shown with a chat message: id, team name and profile picture URL, all
 * immutable and serializable. The mappers in ChatNotificationModelKt create it and substitute an
 * empty string when a picture URL is missing.
 */
package com.app.dream11;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.telephony.SmsMessage;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import o.ErrorLogger;
import o.EventTracker2;
import o.OtpEvent;
import o.StringUtils;

public class SMSReceiver extends BroadcastReceiver
        implements DefaultLifecycleObserver {
    /**
     * get() may return null once the fragment has been collected. The dereference in onResume or
     * onPause then throws, and the surrounding catch logs it.
     */
    private final WeakReference<Fragment> fragmentRef;
    private final ErrorLogger logger = new ErrorLogger(this);

    public SMSReceiver(Fragment fragment) {
        this.fragmentRef = new WeakReference<>(fragment);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getExtras() != null) {
            SmsMessage[] msgs = null;
            String sender = null;

            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // Each "pdus" entry is a raw PDU byte array. A long SMS arrives as several PDUs,
                // so the bodies are appended in order, and sender ends up as the address of the
                // last non-null part.
                Object[] pdusObj = (Object[]) bundle.get("pdus");
                if (pdusObj != null) {
                    msgs = new SmsMessage[(pdusObj).length];
                    String smsText = "";
                    // An exception on any PDU ends the loop early. Text appended before the
                    // failure is still scanned below.
                    try {
                        for (int i = 0; i < (pdusObj).length; i++) {
                            msgs[i] = SmsMessage.createFromPdu((byte[]) (pdusObj)[i]);

                            if (msgs[i] != null) {
                                smsText += msgs[i].getMessageBody().toString();
                                sender = msgs[i].getOriginatingAddress();
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    if (sender != null && smsText != null) {
                        String OTP = extractOtp(smsText);
                        // A code is posted only when it is non-empty and exactly six characters
                        // long. For example, "Your code is 482913" posts "482913", while a message
                        // with no match gives "" and posts nothing.
                        if (!StringUtils.isEmpty(OTP) && OTP.length() == 6) {
                            EventTracker2.getEventBus().post(new OtpEvent(OTP, 0));
                        }
                    }
                }

            }

        }

    }

    // Returns the first six-digit code in the text, or an empty string.
    private static String extractOtp(String input) {
        // \d{6} also matches inside longer numbers, so "12345678" yields "123456".
        final Pattern otpPattern = Pattern.compile("(\\d{6})");
        final Matcher matcher = otpPattern.matcher(input);
        return matcher.find() ? matcher.group(1) : "";
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
        try {
            // The same instance is registered for SMS_RECEIVED so that onPause can unregister
            // exactly this receiver.
            IntentFilter intent = new IntentFilter("android.provider.Telephony.SMS_RECEIVED");
            fragmentRef.get().getContext().registerReceiver(this, intent);
        } catch (Exception ex) {
            ErrorLogger.log("Error while Telephony registering", ex);
        }
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
        try {
            // Android throws IllegalArgumentException when this receiver is not currently
            // registered, for example if registration in onResume failed. The catch logs it
            // instead of crashing.
            fragmentRef.get().getContext().unregisterReceiver(this);
        } catch (Exception ex) {
            ErrorLogger.log("Error while Telephony registering", ex);
        }
    }

}
