package o;

import com.alralin.graphql.api.GetNetBankingConfigQuery;
import com.alralin.graphql.api.GetOTPReadConfigQuery;

import app.OtpOrFailedParams;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the JavaScript snippets injected into payment pages and matches pages and SMS against the OTP configuration.
 */
public final class JsScripts {
    public static final JsScripts INSTANCE = new JsScripts();

    private JsScripts() {
    }

    // Reports back through window.JSInterface which of the OTP input, submit button and resend link exist.
    public static final String checkElements(boolean hasResend, String otpInput, String submitButton, String resendLink) {
        Intrinsics.checkNotNullParameter(otpInput, "otpInput");
        Intrinsics.checkNotNullParameter(submitButton, "submitButton");
        if (hasResend) {
            StringBuilder sb = new StringBuilder();
            sb.append("javascript:( function() {  var inputText = ");
            sb.append(otpInput);
            sb.append(";  var submitButton = ");
            sb.append(submitButton);
            sb.append(";  var resendLink = ");
            sb.append(resendLink);
            sb.append(";  if(inputText) { inputText.addEventListener('focus', function() { ");
            sb.append("window.JSInterface.onInputFocus(); }, false); }  var inputTextExist = false; var ");
            sb.append("submitButtonExist = false; var resendLinkExist = false;  if(inputText) { ");
            sb.append("inputTextExist = true; }  if(submitButton) { submitButtonExist = true; }  if(resendLink) { resendLinkExist = true; }  ");
            sb.append("window.JSInterface.elementsExist(inputTextExist, submitButtonExist, resendLinkExist); })()");
            return sb.toString();
        }
        // Without a resend link, resendLink is ignored and the third flag is always reported as
        // true.
        StringBuilder sb2 = new StringBuilder();
        sb2.append("javascript:( function() {  var inputText = ");
        sb2.append(otpInput);
        sb2.append(";  var submitButton = ");
        sb2.append(submitButton);
        sb2.append(";  if(inputText) { inputText.");
        sb2.append("addEventListener('focus', function() { window.JSInterface.onInputFocus(); }, false); }  var inputTextExist = false; var ");
        sb2.append("submitButtonExist = false;  if(inputText) { inputTextExist = true; }  if(submitButton) { submitButtonExist = true; }  ");
        sb2.append("window.JSInterface.elementsExist(inputTextExist, submitButtonExist, true); })()");
        return sb2.toString();
    }

    /**
     * The selectors are not tested here before use, so an expression that finds nothing stops the
     * script before the click. The OTP is passed as the function's argument rather than spliced
     * into the body.
     */
    public static final String fillOtp(String otpInput, String submitButton, String otpValue) {
        Intrinsics.checkNotNullParameter(otpValue, "otpValue");
        StringBuilder sb = new StringBuilder();
        sb.append("javascript:(function(inputvalue) {  var inputText = ");
        sb.append(otpInput);
        sb.append("; ");
        sb.append("inputText.value = inputvalue;  var submitButton = ");
        sb.append(submitButton);
        sb.append("; submitButton.click(); })('");
        sb.append(escapeJsString(otpValue));
        sb.append("');");
        return sb.toString();
    }

    // Encodes everything but ASCII letters and digits as \\uXXXX so the value stays inside a single-quoted JS literal.
    private static String escapeJsString(String value) {
        StringBuilder out = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c >= '0' && c <= '9') || (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
                out.append(c);
            } else {
                // Characters outside the BMP arrive as two surrogate chars and get two escapes,
                // which JavaScript rejoins.
                out.append(String.format("\\u%04x", (int) c));
            }
        }
        return out.toString();
    }

    public static final String clickResendLink(String resendLink) {
        Intrinsics.checkNotNullParameter(resendLink, "resendLink");
        StringBuilder sb = new StringBuilder();
        sb.append("javascript:(function() {  var resendLink = ");
        sb.append(resendLink);
        sb.append(";  resendLink.click(); })();");
        return sb.toString();
    }

    public static final String focusInput(String otpInput) {
        Intrinsics.checkNotNullParameter(otpInput, "otpInput");
        StringBuilder sb = new StringBuilder();
        sb.append("javascript:(function() {  var inputText = ");
        sb.append(otpInput);
        sb.append(";  inputText.focus(); })();");
        return sb.toString();
    }

    // Collects the names of the checks that failed; on success the OTP is the first match of otpRegex.
    public static OtpOrFailedParams validateSms(String sender, String senderNameRegex, String bodyRegex, String otpRegex, String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        ArrayList arrayList = new ArrayList();
        // A null sender skips the sender check. A null regex becomes the empty pattern, which
        // find() matches anywhere, so that check always passes.
        if (sender != null && !Pattern.compile(senderNameRegex == null ? "" : senderNameRegex).matcher(sender).find()) {
            arrayList.add("senderName");
        }
        if (!Pattern.compile(bodyRegex == null ? "" : bodyRegex).matcher(message).find()) {
            arrayList.add("smsBody");
        }
        // The matcher is kept so the OTP can be read from it after find() succeeds.
        Matcher matcher = Pattern.compile(otpRegex == null ? "" : otpRegex).matcher(message);
        if (!matcher.find()) {
            arrayList.add("otp");
        }
        // Any failure returns the list with a null OTP. group(0) is the whole match of otpRegex,
        // not a capture group.
        return arrayList.isEmpty() ^ true ? new OtpOrFailedParams(false, null, arrayList) : new OtpOrFailedParams(true, matcher.group(0), null);
    }

    /**
     * Returns the first page in list order whose urlRegex is found anywhere in the URL, or null if
     * none is found. The pattern is recompiled on every call.
     */
    public static final GetOTPReadConfigQuery.PaymentPage findPaymentPage(List<GetOTPReadConfigQuery.PaymentPage> pages, String currentURL) {
        Intrinsics.checkNotNullParameter(pages, "pages");
        Intrinsics.checkNotNullParameter(currentURL, "url");
        int size = pages.size();
        for (int i = 0; i < size; i++) {
            GetOTPReadConfigQuery.PaymentPage paymentPage = pages.get(i);
            if (Pattern.compile(paymentPage.getUrlRegex()).matcher(currentURL).find()) {
                return paymentPage;
            }
        }
        return null;
    }

    public static final String attachFocusListener(String otpInput) {
        Intrinsics.checkNotNullParameter(otpInput, "otpInput");
        StringBuilder sb = new StringBuilder();
        sb.append("javascript:( function() {  var inputText = ");
        sb.append(otpInput);
        sb.append(";  if(inputText) { inputText.");
        sb.append("addEventListener('focus', function() { window.JSInterface.onInputFocus(); }, false); } })()");
        return sb.toString();
    }

    // Matches against the OTP page regex or, otherwise, the login page regex.
    public static final GetNetBankingConfigQuery.NetBankingPaymentPage findNetBankingPage(List<GetNetBankingConfigQuery.NetBankingPaymentPage> pages, String currentURL, boolean canClickOnResend) {
        Intrinsics.checkNotNullParameter(pages, "pages");
        Intrinsics.checkNotNullParameter(currentURL, "url");
        int size = pages.size();
        for (int i = 0; i < size; i++) {
            GetNetBankingConfigQuery.NetBankingPaymentPage netBankingPaymentPage = pages.get(i);
            String regex = "";
            // canClickOnResend picks which one regex is tried; a page is never tested against
            // both.
            if (canClickOnResend) {
                String otpUrlRegex = netBankingPaymentPage.getOtpUrlRegex();
                // A missing regex becomes the empty pattern, which matches every URL, so such a
                // page wins if no earlier page matched.
                if (otpUrlRegex == null) {
                    otpUrlRegex = "";
                }
                if (Pattern.compile(otpUrlRegex).matcher(currentURL).find()) {
                    return netBankingPaymentPage;
                }
            } else {
                String loginPageUrlRegex = netBankingPaymentPage.getLoginPageUrlRegex();
                if (loginPageUrlRegex != null) {
                    regex = loginPageUrlRegex;
                }
                if (Pattern.compile(regex).matcher(currentURL).find()) {
                    return netBankingPaymentPage;
                }
            }
        }
        return null;
    }
}
