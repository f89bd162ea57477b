package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.OtpOrFailedParams;
import java.util.Arrays;
import org.junit.Test;

/** An OTP SMS is checked against the page's sender, body and OTP patterns, and the OTP is read from it. */
public class JsScriptsTest {
    @Test
    public void readsOtpFromMatchingSmsAndNamesFailedChecks() {
        OtpOrFailedParams ok = JsScripts.validateSms("VM-DREAM11", "DREAM11", "verification code",
                "\\d{6}", "482913 is your verification code. Do not share it.");
        assertTrue(ok.isOtpFound());
        assertEquals("482913", ok.getOtp());

        OtpOrFailedParams bad = JsScripts.validateSms("AD-OTHER", "DREAM11", "verification code",
                "\\d{6}", "Your order has shipped");
        assertFalse(bad.isOtpFound());
        assertNull(bad.getOtp());
        assertEquals(Arrays.asList("senderName", "smsBody", "otp"), bad.getFailParams());
    }
}
