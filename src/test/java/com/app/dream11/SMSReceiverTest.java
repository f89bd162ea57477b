package com.app.dream11;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import java.util.ArrayList;
import java.util.List;
import o.EventTracker2;
import o.OtpEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** An incoming SMS with a six-digit code is read by the receiver and the OTP is posted on the event bus. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SMSReceiverTest {
    public static final class OtpSubscriber {
        final List<String> otps = new ArrayList<>();

        public void onEvent(OtpEvent event) {
            otps.add(event.getOtp());
        }
    }

    @Test
    public void postsOtpFromIncomingSms() {
        OtpSubscriber subscriber = new OtpSubscriber();
        EventTracker2.getInstance().startTracking(subscriber);
        try {
            Bundle extras = new Bundle();
            extras.putSerializable("pdus", new Object[] {deliverPdu("9876543210", "Your OTP is 482913.")});
            Intent sms = new Intent("android.provider.Telephony.SMS_RECEIVED").putExtras(extras);

            new SMSReceiver(new Fragment()).onReceive(RuntimeEnvironment.getApplication(), sms);

            assertEquals(List.of("482913"), subscriber.otps);
        } finally {
            EventTracker2.getInstance().stopTracking(subscriber);
        }
    }

    /** A 3GPP SMS-DELIVER PDU from a national number, text in the GSM 7-bit alphabet (ASCII letters, digits, space, dot). */
    public static byte[] deliverPdu(String sender, String text) {
        StringBuilder hex = new StringBuilder("00" + "04");
        hex.append(String.format("%02X", sender.length())).append("81");
        String digits = sender.length() % 2 == 0 ? sender : sender + "F";
        for (int i = 0; i < digits.length(); i += 2) {
            hex.append(digits.charAt(i + 1)).append(digits.charAt(i));
        }
        hex.append("00").append("00").append("52101290000000");
        hex.append(String.format("%02X", text.length()));
        byte[] packed = new byte[(text.length() * 7 + 7) / 8];
        for (int i = 0; i < text.length(); i++) {
            int bit = i * 7;
            int septet = text.charAt(i) & 0x7F;
            packed[bit / 8] |= (byte) (septet << (bit % 8));
            if (bit % 8 > 1) {
                packed[bit / 8 + 1] |= (byte) (septet >> (8 - bit % 8));
            }
        }
        for (byte b : packed) {
            hex.append(String.format("%02X", b & 0xFF));
        }
        byte[] pdu = new byte[hex.length() / 2];
        for (int i = 0; i < pdu.length; i++) {
            pdu[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return pdu;
    }
}
