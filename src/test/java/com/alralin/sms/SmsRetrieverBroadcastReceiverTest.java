package com.alralin.sms;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** OTP read from SMS: a retrieved message reaches the callback; a timeout is reported as one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmsRetrieverBroadcastReceiverTest {

    @Test
    public void retrievedSmsReachesTheCallback() {
        List<String> events = new ArrayList<>();
        SmsRetrieverBroadcastReceiver receiver = new SmsRetrieverBroadcastReceiver();
        receiver.setType(SmsRetrieverBroadcastReceiver.SmsRetrieverType.RETRIEVER);
        receiver.setCallback(new SmsRetrieverBroadcastReceiver.SmsRetrieverCallback() {
            @Override
            public void onConsentRequired(Intent intent) {
                events.add("consent");
            }

            @Override
            public void onSmsRetrieved(String otp) {
                events.add("sms:" + otp);
            }

            @Override
            public void onTimeout() {
                events.add("timeout");
            }
        });
        Application app = RuntimeEnvironment.getApplication();
        app.registerReceiver(receiver, new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION));

        app.sendBroadcast(retrieved(new Status(CommonStatusCodes.SUCCESS), "123456 is your OTP"));
        app.sendBroadcast(retrieved(new Status(CommonStatusCodes.TIMEOUT), null));
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("sms:123456 is your OTP", "timeout"), events);
    }

    private static Intent retrieved(Status status, String message) {
        Bundle extras = new Bundle();
        extras.putParcelable(SmsRetriever.EXTRA_STATUS, status);
        if (message != null) {
            extras.putString(SmsRetriever.EXTRA_SMS_MESSAGE, message);
        }
        return new Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtras(extras);
    }
}
