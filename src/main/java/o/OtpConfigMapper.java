/*
 * Builds one OtpPageConfig from either of two GraphQL page configs, so OTP-read pages and
 * net-banking pages feed the same OTP handling. Both methods copy twelve values straight across in
 * the same positional order. These are the page's identity, URL regex, the input, submit and
 * resend fields, the sender, body and OTP regexes, then the resend flag, timer, URL-scan flag and
 * resend limit.
 */
package o;

import com.alralin.graphql.api.GetNetBankingConfigQuery;
import com.alralin.graphql.api.GetOTPReadConfigQuery;

public final class OtpConfigMapper {
    /**
     * The page is checked under the name "<this>" before any field is read.
     */
    public static final OtpPageConfig toOtpConfig(GetOTPReadConfigQuery.PaymentPage paymentPage) {
        ParameterChecks.checkNotNull(paymentPage, "<this>");
        String issuer = paymentPage.getIssuer();
        String urlRegex = paymentPage.getUrlRegex();
        String otpInput = paymentPage.getOtpInput();
        String submitButton = paymentPage.getSubmitButton();
        String resendLink = paymentPage.getResendLink();
        String senderRegex = paymentPage.getSenderRegex();
        String messageBodyRegex = paymentPage.getMessageBodyRegex();
        String otpRegex = paymentPage.getOtpRegex();
        boolean showResendButton = paymentPage.getShowResendButton();
        int timer = paymentPage.getTimer();
        boolean disableURLScan = paymentPage.getDisableURLScan();
        int resendLimit = paymentPage.getResendLimit();
        return new OtpPageConfig(issuer, urlRegex, otpInput, submitButton, resendLink, senderRegex, messageBodyRegex, otpRegex, showResendButton, timer, disableURLScan, resendLimit);
    }

    /**
     * The bank name takes the slot that toOtpConfig fills with the issuer. Unlike there, the timer
     * and resend limit are Integer objects here rather than int values.
     */
    public static final OtpPageConfig toNetBankingOtpConfig(GetNetBankingConfigQuery.NetBankingPaymentPage netBankingPaymentPage) {
        ParameterChecks.checkNotNull(netBankingPaymentPage, "<this>");
        String bankName = netBankingPaymentPage.getBankName();
        String otpUrlRegex = netBankingPaymentPage.getOtpUrlRegex();
        String otpInputField = netBankingPaymentPage.getOtpInputField();
        String otpSubmitButton = netBankingPaymentPage.getOtpSubmitButton();
        String otpResendLink = netBankingPaymentPage.getOtpResendLink();
        String otpSenderRegex = netBankingPaymentPage.getOtpSenderRegex();
        String messageBodyRegex = netBankingPaymentPage.getMessageBodyRegex();
        String otpRegex = netBankingPaymentPage.getOtpRegex();
        boolean showResendButton = netBankingPaymentPage.getShowResendButton();
        Integer timer = netBankingPaymentPage.getTimer();
        boolean disableURLScan = netBankingPaymentPage.getDisableURLScan();
        Integer resendLimit = netBankingPaymentPage.getResendLimit();
        return new OtpPageConfig(bankName, otpUrlRegex, otpInputField, otpSubmitButton, otpResendLink, otpSenderRegex, messageBodyRegex, otpRegex, showResendButton, timer, disableURLScan, resendLimit);
    }
}
