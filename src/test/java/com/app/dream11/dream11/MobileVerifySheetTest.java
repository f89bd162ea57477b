package com.app.dream11.dream11;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.app.dream11.R;
import com.app.dream11.SMSReceiverTest;
import com.app.dream11.host.ShadowSoLoader;
import com.app.dream11.mobileverify.MobileVerifyBottomSheet;
import com.app.dream11.stubs.GraphQlStubServer;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * From the app's start, a user whose mobile is not verified gets the verify sheet once the home
 * reports itself resumed: the typed number gets an OTP from the (local) GraphQL service, and the
 * code from the incoming SMS fills the sheet and is checked with the service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class MobileVerifySheetTest {
    @Test
    public void sheetSendsTheOtpAndChecksTheCodeFromTheSms() throws Exception {
        try (GraphQlStubServer server = new GraphQlStubServer()) {
            System.setProperty("graphql.url", server.url());
            server.answer("verifyMobileSendOTP", "{\"data\":{\"verifyMobileSendOTP\":{\"__typename\":\"SendOTPResponse\",\"successful\":\"true\"}}}");
            server.answer("verifyMobileValidateOTP", "{\"data\":{\"verifyMobileValidateOTP\":{\"__typename\":\"ValidateOTPResponse\",\"successful\":\"true\"}}}");
            Activity activity = StartSupport.launch(StartSupport.application()).get();
            ((ReactHomeActivity) activity).onHomeResumed();
            shadowOf(Looper.getMainLooper()).idle();

            MobileVerifyBottomSheet sheet = null;
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (f instanceof MobileVerifyBottomSheet) sheet = (MobileVerifyBottomSheet) f;
            }
            assertNotNull(sheet);
            ((EditText) sheet.requireView().findViewById(R.id.mobileNumberView)).setText("+919876543210");
            sheet.requireView().findViewById(R.id.sendButton).performClick();
            waitFor(() -> server.lastRequest("verifyMobileSendOTP") != null);
            assertTrue(server.lastRequest("verifyMobileSendOTP").contains("9876543210"));

            MobileVerifyBottomSheet shown = sheet;
            waitFor(() -> shown.getMobileVerifyBottomSheetPresenter().canReceiveOtp());
            Bundle extras = new Bundle();
            extras.putSerializable("pdus", new Object[] {SMSReceiverTest.deliverPdu("9876543210", "Your OTP is 482913.")});
            activity.sendBroadcast(new Intent("android.provider.Telephony.SMS_RECEIVED").putExtras(extras));
            waitFor(() -> server.lastRequest("verifyMobileValidateOTP") != null);
            assertTrue(server.lastRequest("verifyMobileValidateOTP").contains("482913"));
        } finally {
            System.clearProperty("graphql.url");
        }
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }
}
