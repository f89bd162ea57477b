package com.app.dream11.dream11;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.app.dream11.R;
import com.app.dream11.host.ShadowSoLoader;
import com.app.dream11.mobileverify.MobileVerifyBottomSheet;
import com.app.dream11.stubs.GraphQlStubServer;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * From the app's start, a user whose mobile is not verified gets the verify sheet once the home
 * reports its bottom tabs ready (JavaScript's BOTTOM_TABS_READY): the typed number gets an OTP from the (local) GraphQL service, and the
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
            StartSupport.forgetVerifiedNumber(StartSupport.application());
            Activity activity = StartSupport.launch(StartSupport.application()).get();
            ((ReactHomeActivity) activity).onBottomTabsReady();
            shadowOf(Looper.getMainLooper()).idle();

            MobileVerifyBottomSheet sheet = null;
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (f instanceof MobileVerifyBottomSheet) sheet = (MobileVerifyBottomSheet) f;
            }
            assertNotNull(sheet);
            // The field shows the country code; the user types the number alone.
            ((EditText) sheet.requireView().findViewById(R.id.mobileNumberView)).setText("9876543210");
            sheet.requireView().findViewById(R.id.sendButton).performClick();
            waitFor(() -> server.lastRequest("verifyMobileSendOTP") != null);
            assertTrue(server.lastRequest("verifyMobileSendOTP").contains("\"9876543210\""));

            MobileVerifyBottomSheet shown = sheet;
            waitFor(() -> shown.getMobileVerifyBottomSheetPresenter().canReceiveOtp());
            Bundle extras = new Bundle();
            extras.putSerializable("pdus", new Object[] {deliverPdu("9876543210", "Your OTP is 482913.")});
            activity.sendBroadcast(new Intent("android.provider.Telephony.SMS_RECEIVED").putExtras(extras));
            waitFor(() -> server.lastRequest("verifyMobileValidateOTP") != null);
            assertTrue(server.lastRequest("verifyMobileValidateOTP").contains("482913"));
        } finally {
            System.clearProperty("graphql.url");
        }
    }

    /** A number the sheet refuses gets its message under the field. */
    @Test
    public void sheetShowsTheMessageItsPageSets() throws Exception {
        StartSupport.forgetVerifiedNumber(StartSupport.application());
        Activity activity = StartSupport.launch(StartSupport.application()).get();
        ((ReactHomeActivity) activity).onBottomTabsReady();
        shadowOf(Looper.getMainLooper()).idle();
        MobileVerifyBottomSheet sheet = null;
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof MobileVerifyBottomSheet) sheet = (MobileVerifyBottomSheet) f;
        }
        assertNotNull(sheet);
        ((EditText) sheet.requireView().findViewById(R.id.mobileNumberView)).setText("12");
        sheet.requireView().findViewById(R.id.sendButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView message = sheet.requireView().findViewById(R.id.messageView);
        assertEquals(sheet.getMobileVerifyBottomSheetPresenter().requirePageVM().message().get(), message.getText().toString());
        assertFalse(message.getText().toString().isEmpty());
    }

    /**
     * The server's errors reach the sheet: a refused send shows the server's text, a wrong code reads as
     * the server says, and "already verified" (MG307) checks the profile and closes the sheet verified.
     */
    @Test
    public void sheetShowsTheServersErrorsAndTakesTheAlreadyVerifiedBranch() throws Exception {
        try (GraphQlStubServer server = new GraphQlStubServer()) {
            System.setProperty("graphql.url", server.url());
            server.answer("verifyMobileSendOTP", error("MG101", "Number is blocked for OTP"));
            StartSupport.forgetVerifiedNumber(StartSupport.application());
            Activity activity = StartSupport.launch(StartSupport.application()).get();
            ((ReactHomeActivity) activity).onBottomTabsReady();
            shadowOf(Looper.getMainLooper()).idle();
            MobileVerifyBottomSheet sheet = null;
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (f instanceof MobileVerifyBottomSheet) sheet = (MobileVerifyBottomSheet) f;
            }
            View root = sheet.requireView();
            TextView message = root.findViewById(R.id.messageView);
            ((EditText) root.findViewById(R.id.mobileNumberView)).setText("9812345678");
            root.findViewById(R.id.sendButton).performClick();
            waitFor(() -> message.getText().length() > 0);
            assertEquals("Number is blocked for OTP", message.getText().toString());

            server.answer("verifyMobileSendOTP", "{\"data\":{\"verifyMobileSendOTP\":{\"__typename\":\"SendOTPResponse\",\"successful\":\"true\"}}}");
            server.answer("verifyMobileValidateOTP", error("MG201", "The OTP you entered is incorrect"));
            root.findViewById(R.id.sendButton).performClick();
            MobileVerifyBottomSheet shown = sheet;
            waitFor(() -> shown.getMobileVerifyBottomSheetPresenter().canReceiveOtp());
            shown.getMobileVerifyBottomSheetPresenter().onOtpEntered("000000");
            waitFor(() -> ShadowToast.getLatestToast() != null);
            assertEquals("The OTP you entered is incorrect", ShadowToast.getTextOfLatestToast());

            server.answer("verifyMobileSendOTP", error("MG307", "This number is already verified"));
            server.answer("MeQuery", "{\"data\":{\"me\":{\"__typename\":\"User\",\"id\":7,\"showOnboarding\":false,"
                    + "\"verified\":\"UNKNOWN__\",\"isMobileVerified\":true,\"mobileNumber\":\"9812345678\"}}}");
            root.findViewById(R.id.editNumberView).performClick();
            root.findViewById(R.id.sendButton).performClick();
            waitFor(() -> !shown.isAdded());
            assertFalse(shown.isAdded());
            assertTrue(common.DeviceModuleFactory.create(activity).getStorage().getPreferences()
                    .getBoolean("is_mobile_number_phone_verified", false));
        } finally {
            System.clearProperty("graphql.url");
        }
    }

    /** A GraphQL answer whose one error carries the server's status, code and text. */
    private static String error(String code, String text) {
        return "{\"data\":null,\"errors\":[{\"message\":\"failed\",\"status\":400,\"error\":{\"MsgCode\":\""
                + code + "\",\"MsgText\":\"" + text + "\"}}]}";
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    /** A 3GPP SMS-DELIVER PDU from a national number, text in the GSM 7-bit alphabet (ASCII letters, digits, space, dot). */
    private static byte[] deliverPdu(String sender, String text) {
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
