package com.app.dream11.dream11;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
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

/**
 * Once the verify sheet has checked the OTP (the verified flag is stored), the home opened next
 * asks no more: AppController.isUserMobileVerified reads the flag the sheet stored.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class MobileVerifiedAgainTest {
    @Test
    public void aVerifiedNumberGetsNoSecondSheet() throws Exception {
        try (GraphQlStubServer server = new GraphQlStubServer()) {
            System.setProperty("graphql.url", server.url());
            server.answer("verifyMobileSendOTP", "{\"data\":{\"verifyMobileSendOTP\":{\"__typename\":\"SendOTPResponse\",\"successful\":\"true\"}}}");
            server.answer("verifyMobileValidateOTP", "{\"data\":{\"verifyMobileValidateOTP\":{\"__typename\":\"ValidateOTPResponse\",\"successful\":\"true\"}}}");
            StartSupport.forgetVerifiedNumber(StartSupport.application());
            ReactHomeActivity home = (ReactHomeActivity) StartSupport.launch(StartSupport.application()).get();
            home.onBottomTabsReady();
            shadowOf(Looper.getMainLooper()).idle();
            MobileVerifyBottomSheet sheet = sheet(home);
            assertNotNull(sheet);

            ((EditText) sheet.requireView().findViewById(R.id.mobileNumberView)).setText("9876543210");
            sheet.requireView().findViewById(R.id.sendButton).performClick();
            waitFor(() -> sheet.getMobileVerifyBottomSheetPresenter().canReceiveOtp());
            sheet.getMobileVerifyBottomSheetPresenter().onOtpEntered("482913");
            waitFor(() -> sheet(home) == null);

            ReactHomeActivity next = (ReactHomeActivity) StartSupport.launch(StartSupport.application()).get();
            next.onBottomTabsReady();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(sheet(next) == null);
        } finally {
            System.clearProperty("graphql.url");
        }
    }

    private static MobileVerifyBottomSheet sheet(Activity activity) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof MobileVerifyBottomSheet) return (MobileVerifyBottomSheet) f;
        }
        return null;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }
}
