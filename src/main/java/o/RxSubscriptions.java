/*
 * Sends analytics events for wallet linking, OTP, charge and recharge, wallet creation and payment
 * flows, each built as a fresh parameter map and passed to AnalyticsTracker.EventSink.trackEvent.
 * Two map families are used: wallet and create-wallet events start from
 * BaseAnalytics.Companion.commonParams with Object values, while payment and charge events start
 * from createBaseMap with four account and order keys as String values plus an optional
 * transaction reference. Static helpers that take an int mask null out the optional arguments
 * whose bits are set and then forward to the full overload. The class keeps no state apart from
 * the INSTANCE singleton, so calls can come in any order.
 */
package o;

import com.alralin.commons.AuthModel;
import com.alralin.commons.wallets.Wallet;
import com.alralin.graphql.api.WalletOtpValidateMutation;
import com.alralin.graphql.api.WalletValidateOtpWithKycMutation;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Instances have no fields, so each event depends only on the arguments passed; several static
 * mask helpers take an instance only so they can forward to the instance overloads.
 */
public final class RxSubscriptions implements BaseAnalytics {

   /**
    * The constructor is private, so this is the only instance the class creates.
    */
   public static final RxSubscriptions INSTANCE = new RxSubscriptions();

   private RxSubscriptions() {
   }

   /**
    * The returned map is written into directly by the wallet and create-wallet events, so any key
    * they add that matches a common key replaces the common value.
    */
   public static HashMap<String, Object> createBaseParams(AuthModel authModel) {
      return BaseAnalytics.Companion.commonParams(authModel);
   }

   // Bit 8 of the mask selects the default (null) for walletOtpDetails.
   public static void trackWalletEvent(RxSubscriptions analyticsService, AuthModel authModel,
      String eventName,
      String walletName, Map walletOtpDetails, int mask) {
      // Only bit 8 is tested, so other bits have no effect here. For example, mask 8 sends null
      // details and the event carries only the base params and walletName, while mask 0 passes the
      // caller's map through.
      Map details = (mask & 8) != 0 ? null : walletOtpDetails;
      analyticsService.trackWalletEvent(authModel, eventName, walletName, details);
   }

   /**
    * Builds the map in a fixed order: base params, then walletName, then details merged last. A
    * details key named walletName, or one matching a common key, therefore overwrites the earlier
    * value.
    */
   public final void trackWalletEvent(AuthModel authModel, String eventName, String walletName,
      Map<String, Object> walletOtpDetails) {
      Intrinsics.checkNotNullParameter(authModel, "authModel");
      Intrinsics.checkNotNullParameter(eventName, "eventName");
      Intrinsics.checkNotNullParameter(walletName, "walletName");
      AnalyticsTracker.EventSink eventSink = AnalyticsTracker.Companion;
      AbstractMap params = createBaseParams(authModel);
      params.put("walletName", walletName);
      // With null details nothing is merged. Null values inside a non-null details map are kept as
      // keys with null values, which HashMap allows.
      if (walletOtpDetails != null) {
         params.putAll(walletOtpDetails);
      }

      AnalyticsEmitter emitter = AnalyticsEmitter.INSTANCE;
      // The event goes out through the static trackEvent with the merged map; the locals assigned
      // just before it play no part in the call.
      AnalyticsTracker.EventSink.trackEvent(eventName, params);
   }

   public final void trackWalletLinkStart(AuthModel authModel, String walletName) {
      Intrinsics.checkNotNullParameter(authModel, "authModel");
      Intrinsics.checkNotNullParameter(walletName, "walletName");
      // Mask 8 with null details means the link-start, OTP-landed, timeout and auto-read events
      // send the same map and differ only in event name.
      trackWalletEvent(this, authModel, "WalletLinkStart", walletName, (Map) null, 8);
   }

   public final void trackWalletOtpLanded(AuthModel authModel, String walletName) {
      Intrinsics.checkNotNullParameter(authModel, "authModel");
      Intrinsics.checkNotNullParameter(walletName, "walletName");
      trackWalletEvent(this, authModel, "walletOtpLanded", walletName, (Map) null, 8);
   }

   public final void trackWalletOtpTimedOut(AuthModel authModel, String walletName) {
      Intrinsics.checkNotNullParameter(authModel, "authModel");
      Intrinsics.checkNotNullParameter(walletName, "walletName");
      trackWalletEvent(this, authModel, "WalletOtpTimedOut", walletName, (Map) null, 8);
   }

   public final void trackWalletOtpAutoRead(AuthModel authModel, String walletName) {
      Intrinsics.checkNotNullParameter(authModel, "authModel");
      Intrinsics.checkNotNullParameter(walletName, "walletName");
      trackWalletEvent(this, authModel, "WalletOtpAutoRead", walletName, (Map) null, 8);
   }

   public final void trackWalletNumberSubmitted(AuthModel authModel, String walletName,
      boolean isResendOTP) {
      Intrinsics.checkNotNullParameter(authModel, "authModel");
      Intrinsics.checkNotNullParameter(walletName, "walletName");
      // The flag is stored as text, so true arrives as "true" rather than as the Boolean values
      // that the link-status events use.
      trackWalletEvent(authModel, "WalletNumberSubmitted", walletName, MapFactory
         .mapOf(new Pair[]{TuplesKt.to(
                "isResend", String.valueOf(isResendOTP))}));
   }

   public final void trackWalletLinkStatus(AuthModel authModel, String walletName,
      WalletOtpValidateMutation.WalletOtpValidate walletOtpValidate) {
      Intrinsics.checkNotNullParameter(authModel, "authModel");
      Intrinsics.checkNotNullParameter(walletName, "walletName");
      Map details;
      // A non-null response produces five keys read from it. A null response falls through to the
      // fixed defaults below.
      if (walletOtpValidate != null) {
         Pair[] pairs = new Pair[5];
         pairs[0] = TuplesKt.to("isLinkSuccess", walletOtpValidate.isLinked());
         pairs[1] = TuplesKt.to("walletBalance", walletOtpValidate.getBalance());

         WalletOtpValidateMutation.PaymentPartnerMeta debitPartnerMeta = walletOtpValidate.getPaymentPartnerMeta();
         WalletOtpValidateMutation.AsPhonePeMeta debitPhonePeMeta;
         Boolean debitPossible;
         // Each of the three lookups reads the partner meta again and walks to its nested meta
         // object. The result is null when either level is absent, so a response without meta
         // sends null for that key rather than false.
         if (debitPartnerMeta != null && (debitPhonePeMeta = debitPartnerMeta.getAsPhonePeMeta()) != null) {
            debitPossible = debitPhonePeMeta.getDebitPossible();
         } else {
            debitPossible = null;
         }
         pairs[2] = TuplesKt.to("isDebitPossible", debitPossible);

         WalletOtpValidateMutation.PaymentPartnerMeta topupPartnerMeta = walletOtpValidate.getPaymentPartnerMeta();
         WalletOtpValidateMutation.AsPhonePeMeta topupPhonePeMeta;
         Boolean topupPossible;
         if (topupPartnerMeta != null && (topupPhonePeMeta = topupPartnerMeta.getAsPhonePeMeta()) != null) {
            topupPossible = topupPhonePeMeta.getTopupPossible();
         } else {
            topupPossible = null;
         }
         pairs[3] = TuplesKt.to("isRechargePossible", topupPossible);

         WalletOtpValidateMutation.PaymentPartnerMeta messagePartnerMeta = walletOtpValidate.getPaymentPartnerMeta();
         WalletOtpValidateMutation.AsPhonePeMeta messagePhonePeMeta;
         String displayMessage;
         if (messagePartnerMeta != null && (messagePhonePeMeta = messagePartnerMeta.getAsPhonePeMeta()) != null) {
            displayMessage = messagePhonePeMeta.getDisplayMessage();
         } else {
            displayMessage = null;
         }
         pairs[4] = TuplesKt.to("responseMessage", displayMessage);

         details = MapsKt.mapOf(pairs);
         if (details == null) {
            details = MapsKt.mapOf(new Pair[]{TuplesKt.to("isLinkSuccess", false), TuplesKt.to("isDebitPossible", false), TuplesKt.to("isRechargePossible", false), TuplesKt.to("walletBalance", 0.0D), TuplesKt.to("responseMessage", null)});
         }
      } else {
         // A null response sends false for the three flags, 0.0 for the balance and null for the
         // message. A consumer can tell this case apart from a response that lacks meta, which
         // sends null flags.
         details = MapsKt.mapOf(new Pair[]{TuplesKt.to("isLinkSuccess", false), TuplesKt.to("isDebitPossible", false), TuplesKt.to("isRechargePossible", false), TuplesKt.to("walletBalance", 0.0D), TuplesKt.to("responseMessage", null)});
      }

      trackWalletEvent(authModel, "WalletLinkStatus", walletName, details);
   }

   public final void trackWalletLinkStatusWithKyc(AuthModel authModel, String walletName,
      WalletValidateOtpWithKycMutation.WalletValidateOtpWithKyc dataOtpValidateData) {
      Intrinsics.checkNotNullParameter(authModel, "authModel");
      Intrinsics.checkNotNullParameter(walletName, "walletName");
      Intrinsics.checkNotNullParameter(dataOtpValidateData, "dataOtpValidateData");
      // Unlike the other link-status path, this one sends only the link flag and the balance, so
      // the debit, recharge and message keys are absent. The response must be non-null.
      trackWalletEvent(authModel, "WalletLinkStatus", walletName, MapFactory
         .mapOf(new Pair[]{TuplesKt.to(
            "isLinkSuccess", dataOtpValidateData.isLinked()), PairFactory
            .pairOf("walletBalance", dataOtpValidateData.getBalance())}));
   }

   public final void trackWalletNumberSubmitStatus(AuthModel authModel, String walletName,
      boolean isSuccess,
      String responseMessage) {
      Intrinsics.checkNotNullParameter(authModel, "authModel");
      Intrinsics.checkNotNullParameter(walletName, "walletName");
      String eventName = "WalletNumberSubmitStatus";
      // Both pairs are always present, so a null responseMessage still produces a key with a null
      // value after the merge in trackWalletEvent.
      Pair[] walletOtpDetails = new Pair[]{TuplesKt.to("Success",
         isSuccess), TuplesKt.to("responseMessage", responseMessage)};

      trackWalletEvent(authModel, eventName, walletName, MapFactory
         .mapOf(walletOtpDetails));
   }

   /**
    * Base map for payment and charge events, holding merchant key, account key, customer id and
    * order number. Unlike createBaseParams, it does not include the common analytics params.
    */
   public static HashMap<String, String> createBaseMap(AuthModel authModel, String txnRefNo) {
      Intrinsics.checkNotNullParameter(authModel, "authModel");
      HashMap result;
      // result and params are the same map, so the puts through params are what gets returned.
      Map params = (result = new HashMap());
      params.put("merchantKey", authModel.getMerchantKey());
      params.put("accountKey", authModel.getAccountKey());
      params.put("userID", authModel.getCustomer().getId());
      params.put("merchantOrderNo", authModel.getOrderNumber());
      // A null reference leaves the txnRefNo key out entirely. The wallet details, by contrast,
      // keep null-valued keys.
      if (txnRefNo != null) {
         params.put("txnRefNo", txnRefNo);
      }

      return result;
   }

   // Bits 4, 8 and 16 of the mask select the default (null) for the optional arguments.
   public static void trackPaymentProcessingStatus(RxSubscriptions analyticsService,
      AuthModel authModel, String status,
      String paymentResponse, String statusMessage, String txnRefNo, int mask) {
      // Each bit nulls one optional argument, and status is never masked. For example, mask 12 (4
      // | 8) drops paymentResponse and statusMessage but passes txnRefNo through.
      trackPaymentProcessingStatus(authModel, status,
         (mask & 4) != 0 ? null : paymentResponse,
         (mask & 8) != 0 ? null : statusMessage,
         (mask & 16) != 0 ? null : txnRefNo);
   }

   /**
    * status is required and always sent under paymentProcessingStatus. The two optional strings
    * are added only when non-null, and txnRefNo is handled by createBaseMap.
    */
   public static void trackPaymentProcessingStatus(AuthModel authModel, String status,
      String paymentResponse, String statusMessage, String txnRefNo) {
      Intrinsics.checkNotNullParameter(authModel, "authModel");
      Intrinsics.checkNotNullParameter(status, "status");
      Map params = createBaseMap(authModel, txnRefNo);
      params.put("paymentProcessingStatus", status);
      if (paymentResponse != null) {
         params.put("paymentResponse", paymentResponse);
      }

      if (statusMessage != null) {
         params.put("paymentProcessingStatusMessage", statusMessage);
      }

      AnalyticsTracker.EventSink eventSink = AnalyticsTracker.Companion;
      // The event name is fixed, so every processing outcome, success or failure, is told apart
      // only by the status value.
      AnalyticsTracker.EventSink.trackEvent("PaytmPaymentEnd", params);
   }

   public final void trackWalletLinkStatusAmazonPay(AuthModel authModel, boolean isSuccess) {
      Intrinsics.checkNotNullParameter(authModel, "authModel");
      String eventName = "WalletLinkStatus";
      // The wallet name is the enum constant's name() string, not a caller value.
      String walletName = Wallet.AMAZONPAY.name();
      // All four detail keys are present with null values. This differs from
      // trackWalletLinkStatus, whose null-response defaults send false and 0.0.
      Pair[] walletOtpDetails = new Pair[]{TuplesKt.to("isLinkSuccess",
         isSuccess), TuplesKt.to("walletBalance", null),
         TuplesKt.to("isDebitPossible", null),
         TuplesKt.to("isRechargePossible", null),
         TuplesKt.to("responseMessage", null)};
      trackWalletEvent(authModel, eventName, walletName, MapFactory
         .mapOf(walletOtpDetails));
   }

   public final void trackAmazonPayChargeOthersVerifyStatus(AuthModel authModel,
      boolean isChargeSuccess) {
      Intrinsics.checkNotNullParameter(authModel, "authModel");
      // The boolean becomes "success" or "failed". Mask 8 forces a null txnRefNo, so the map has
      // no txnRefNo key.
      trackAmazonPayStatus(this, authModel,
         isChargeSuccess ? "success" : "failed", "AmazonPayChargeOthersVerifyStatus", (String) null,
         8);
   }

   public static void trackAmazonPayChargeBalanceStatus(AuthModel authModel, boolean isBalanceSufficient) {
      Intrinsics.checkNotNullParameter(authModel, "authModel");
      Map params = createBaseMap(authModel, (String) null);
      // result is always "success" here, and the outcome is carried by insufficientBalance, which
      // is inverted and stringified. For example, isBalanceSufficient true gives "false".
      params.put("result", "success");
      params.put("insufficientBalance", String.valueOf(!isBalanceSufficient));
      AnalyticsTracker.EventSink eventSink = AnalyticsTracker.Companion;
      AnalyticsTracker.EventSink.trackEvent("AmazonPayChargeBalanceStatus", params);
   }

   // Bit 8 of the mask selects the default (null) for txnRefNo.
   public static void trackAmazonPayStatus(RxSubscriptions analyticsService, AuthModel authModel,
      String status, String eventName, String txnRefNo, int mask) {
      // For example, mask 8 sends no txnRefNo key, while mask 0 passes the caller's reference
      // through to createBaseMap.
      trackAmazonPayStatus(authModel, status, eventName, (mask & 8) != 0 ? null : txnRefNo);
   }

   public static void trackAmazonPayStatus(AuthModel authModel, String status, String eventName,
      String txnRefNo) {
      Intrinsics.checkNotNullParameter(authModel, "authModel");
      Intrinsics.checkNotNullParameter(status, "status");
      Intrinsics.checkNotNullParameter(eventName, "eventName");
      Map params = createBaseMap(authModel, txnRefNo);
      // The outcome goes under "result", whereas trackAmazonPayChargeOthersStatus puts its outcome
      // under "status". Consumers have to read different keys for these events.
      params.put("result", status);
      AnalyticsTracker.EventSink eventSink = AnalyticsTracker.Companion;
      AnalyticsTracker.EventSink.trackEvent(eventName, params);
   }

   public static void trackAmazonPayChargeOthersStatus(AuthModel authModel, String status,
      String statusMessage, String paymentResponse) {
      Intrinsics.checkNotNullParameter(authModel, "authModel");
      Intrinsics.checkNotNullParameter(status, "status");
      Map params = createBaseMap(authModel, (String) null);
      // status is required, but statusMessage and paymentResponse are added only when non-null.
      params.put("status", status);
      if (statusMessage != null) {
         params.put("statusMessage", statusMessage);
      }

      if (paymentResponse != null) {
         params.put("paymentResponse", paymentResponse);
      }

      AnalyticsTracker.EventSink eventSink = AnalyticsTracker.Companion;
      AnalyticsTracker.EventSink.trackEvent("AmazonPayChargeOthersStatus", params);
   }

   public final void trackWalletDelinkStart(AuthModel authModel) {
      Intrinsics.checkNotNullParameter(authModel, "authModel");
      String eventName = "WalletDelinkStart";
      String walletName = Wallet.AMAZONPAY.name();
      // Mask 8 with null details sends only the base params and the fixed wallet name.
      trackWalletEvent(this, authModel, eventName, walletName, (Map) null, 8);
   }

   public static void trackAmazonPayChargeBalanceInit(AuthModel authModel, String chargeTxnId) {
      Intrinsics.checkNotNullParameter(authModel, "authModel");
      Intrinsics.checkNotNullParameter(chargeTxnId, "chargeTransactionId");
      AnalyticsTracker.EventSink eventSink = AnalyticsTracker.Companion;
      // createBaseMap stores the charge transaction id under the txnRefNo key, so it shares that
      // key with the other payment events.
      AnalyticsTracker.EventSink.trackEvent("AmazonPayChargeBalanceInit", createBaseMap(authModel, chargeTxnId));
   }

   public static void trackAmazonPayChargeOthersInit(AuthModel authModel, String txnId) {
      Intrinsics.checkNotNullParameter(authModel, "authModel");
      Intrinsics.checkNotNullParameter(txnId, "transactionId");
      AnalyticsTracker.EventSink eventSink = AnalyticsTracker.Companion;
      // The transaction id is likewise sent as txnRefNo.
      AnalyticsTracker.EventSink.trackEvent("AmazonPayChargeOthersInit", createBaseMap(authModel, txnId));
   }

   public static void trackAmazonPayLinkAuth(AuthModel authModel) {
      Intrinsics.checkNotNullParameter(authModel, "authModel");
      AnalyticsTracker.EventSink eventSink = AnalyticsTracker.Companion;
      // A null reference means no txnRefNo key is sent.
      AnalyticsTracker.EventSink.trackEvent("AmazonPayLinkAuth", createBaseMap(authModel, (String) null));
   }

   public static void trackPaytmPaymentInit(AuthModel authModel) {
      Intrinsics.checkNotNullParameter(authModel, "authModel");
      AnalyticsTracker.EventSink eventSink = AnalyticsTracker.Companion;
      // Sent before any transaction reference exists, so the map holds only the four base keys.
      AnalyticsTracker.EventSink.trackEvent("PaytmPaymentInit", createBaseMap(authModel, (String) null));
   }

   public static void trackPaytmPaymentStart(AuthModel authModel, String transactionRefNumber) {
      Intrinsics.checkNotNullParameter(authModel, "authModel");
      Intrinsics.checkNotNullParameter(transactionRefNumber, "transactionRefNumber");
      AnalyticsTracker.EventSink eventSink = AnalyticsTracker.Companion;
      // The reference is required here and always appears as txnRefNo.
      AnalyticsTracker.EventSink.trackEvent("PaytmPaymentStart", createBaseMap(authModel, transactionRefNumber));
   }

   public final void trackWalletChargeStart(AuthModel authModel, String walletName,
      Double walletBalance) {
      Intrinsics.checkNotNullParameter(authModel, "authModel");
      Intrinsics.checkNotNullParameter(walletName, "walletName");
      String eventName = "WalletChargeStart";
      // walletBalance is a boxed Double, so a null balance is still sent as a key with a null
      // value.
      Pair[] walletOtpDetails = new Pair[]{TuplesKt.to("walletBalance",
         walletBalance)};
      trackWalletEvent(authModel, eventName, walletName, MapFactory
         .mapOf(walletOtpDetails));
   }

   public final void trackWalletChargeStatus(AuthModel authModel, String walletName,
      boolean isChargeSuccess, String responseMessage) {
      Intrinsics.checkNotNullParameter(authModel, "authModel");
      Intrinsics.checkNotNullParameter(walletName, "walletName");
      String eventName = "WalletChargeStatus";
      // Both keys are always present, and responseMessage may be null.
      Pair[] walletOtpDetails = new Pair[]{TuplesKt.to(
         "isChargeSuccess", isChargeSuccess), TuplesKt.to(
         "responseMessage", responseMessage)};
      trackWalletEvent(authModel, eventName, walletName, MapFactory
         .mapOf(walletOtpDetails));
   }

   public final void trackWalletRechargeStart(AuthModel authModel, String walletName,
      Double rechargeAmount) {
      Intrinsics.checkNotNullParameter(authModel, "authModel");
      Intrinsics.checkNotNullParameter(walletName, "walletName");
      String eventName = "WalletRechargeStart";
      Pair[] walletOtpDetails = new Pair[]{TuplesKt.to(
         "rechargeAmount", rechargeAmount)};
      trackWalletEvent(authModel, eventName, walletName, MapFactory
         .mapOf(walletOtpDetails));
   }

   public final void trackWalletRechargeStatus(AuthModel authModel, String walletName,
      boolean isRechargeSuccess,
      String responseMessage, Double rechargeAmount) {
      Intrinsics.checkNotNullParameter(authModel, "authModel");
      Intrinsics.checkNotNullParameter(walletName, "walletName");
      String eventName = "WalletRechargeStatus";
      // All three keys are always present. rechargeAmount may be null, as in
      // trackWalletRechargeStart.
      Pair[] walletOtpDetails = new Pair[]{TuplesKt.to(
         "isRechargeSuccess", isRechargeSuccess), TuplesKt.to(
         "responseMessage", responseMessage), TuplesKt.to(
         "rechargeAmount", rechargeAmount)};
      trackWalletEvent(authModel, eventName, walletName, MapFactory
         .mapOf(walletOtpDetails));
   }

   /**
    * This is the shared base for the create-wallet events. walletName is always ALRALIN, and the
    * JIT flag goes in under the snake_case key is_jit_eligible.
    */
   private final HashMap<String, Object> createWalletOtpParams(AuthModel authModel,
      boolean isJitEligible) {
      // The base params are typed with Object values, which lets the Boolean flag and the Double
      // balances go in unchanged. createBaseMap, by contrast, holds only Strings.
      HashMap<String, Object> params = createBaseParams(authModel);
      params.put("walletName", Wallet.ALRALIN.name());
      params.put("is_jit_eligible", isJitEligible);
      return params;
   }

   public final void trackCreateWalletOtpLanded(AuthModel authModel, boolean isJitEligible,
      Double dream11winningsBalance) {
      Intrinsics.checkNotNullParameter(authModel, "authModel");
      AnalyticsTracker.EventSink eventSink = AnalyticsTracker.Companion;
      // withdrawalAmount comes from authModel.getAmount(), not from a parameter. It is stored
      // after the shared keys.
      AbstractMap params = this.createWalletOtpParams(authModel, isJitEligible);
      params.put("withdrawalAmount", authModel.getAmount());
      params.put("dream11winningsBalance", dream11winningsBalance);
      AnalyticsEmitter emitter = AnalyticsEmitter.INSTANCE;
      AnalyticsTracker.EventSink.trackEvent("CreateWalletOTPLanded", params);
   }

   public final void trackCreateWalletOtpInteracted(AuthModel authModel, String interaction,
      Boolean auto,  boolean isJitEligible, Double dream11winningsBalance) {
      Intrinsics.checkNotNullParameter(authModel, "authModel");
      Intrinsics.checkNotNullParameter(interaction, "interaction");
      AnalyticsTracker.EventSink eventSink = AnalyticsTracker.Companion;
      AbstractMap params = this.createWalletOtpParams(authModel, isJitEligible);
      params.put("withdrawalAmount", authModel.getAmount());
      params.put("selection", interaction);
      // auto is a boxed Boolean, so a null is stored as a null value instead of defaulting to
      // false.
      params.put("isOtpAutoRead", auto);
      params.put("dream11winningsBalance", dream11winningsBalance);
      AnalyticsEmitter emitter = AnalyticsEmitter.INSTANCE;
      AnalyticsTracker.EventSink.trackEvent("CreateWalletOTPInteracted", params);
   }

   public final void trackOtpError(AuthModel authModel, boolean isJitEligible, String source) {
      Intrinsics.checkNotNullParameter(authModel, "authModel");
      Intrinsics.checkNotNullParameter(source, "source");
      AnalyticsTracker.EventSink eventSink = AnalyticsTracker.Companion;
      AbstractMap params = this.createWalletOtpParams(authModel, isJitEligible);
      // source is required and is the only key added beyond the shared create-wallet params.
      params.put("source", source);
      AnalyticsEmitter emitter = AnalyticsEmitter.INSTANCE;
      AnalyticsTracker.EventSink.trackEvent("OTPError", params);
   }

   public final void trackCreatingWalletScreenLanded(AuthModel authModel, boolean isJitEligible) {
      Intrinsics.checkNotNullParameter(authModel, "authModel");
      AnalyticsTracker.EventSink eventSink = AnalyticsTracker.Companion;
      // Sends only the shared create-wallet params: base params, walletName and the JIT flag.
      AnalyticsTracker.EventSink.trackEvent("CreatingWalletScreenLanded",
         this.createWalletOtpParams(authModel, isJitEligible));
   }

   // Bits 64, 128 and 256 of the mask select the default (null) for the trailing balances.
   public static void trackCreateWalletOnboardingStatusLanded(RxSubscriptions analyticsService,
      AuthModel authModel,
      boolean isJitEligible, String wrapperOrderId, boolean isSuccess, String errorType,
      Double totalWalletBalance, Double dreamXwalletBalance, Double dream11winningsBalance,
      Double bonus,
      int mask) {
      // totalWalletBalance is never masked. For example, mask 320 (64 | 256) nulls
      // dreamXwalletBalance and bonus but keeps dream11winningsBalance, and the nulled keys are
      // still sent with null values.
      analyticsService.trackCreateWalletOnboardingStatusLanded(authModel, isJitEligible,
         wrapperOrderId, isSuccess, errorType, totalWalletBalance,
         (mask & 64) != 0 ? null : dreamXwalletBalance,
         (mask & 128) != 0 ? null : dream11winningsBalance,
         (mask & 256) != 0 ? null : bonus);
   }

   public final void trackCreateWalletOnboardingStatusLanded(AuthModel authModel,
      boolean isJitEligible, String wrapperOrderId,
      boolean isSuccess, String errorType, Double totalWalletBalance, Double dreamXwalletBalance,
      Double dream11winningsBalance, Double bonus) {
      Intrinsics.checkNotNullParameter(authModel, "authModel");
      AnalyticsTracker.EventSink eventSink = AnalyticsTracker.Companion;
      AbstractMap params = this.createWalletOtpParams(authModel, isJitEligible);
      params.put("totalWalletBalance", totalWalletBalance);
      params.put("dreamXwalletBalance", dreamXwalletBalance);
      params.put("bonus", bonus);
      params.put("dream11winningsBalance", dream11winningsBalance);
      // Status is sent as the text "success" or "failure" here, while the interacted event below
      // sends the raw boolean under the same key.
      params.put("status", isSuccess ? "success" : "failure");
      params.put("withdrawalAmount", authModel.getAmount());
      params.put("errorType", errorType);
      params.put("wrapperOrderId", wrapperOrderId);
      AnalyticsEmitter emitter = AnalyticsEmitter.INSTANCE;
      AnalyticsTracker.EventSink.trackEvent("CreateWalletOnboardingStatusLanded", params);
   }

   // Bits 64, 128 and 256 of the mask select the default (null) for the trailing balances.
   public static void trackCreateWalletOnboardingStatusInteracted(
      RxSubscriptions analyticsService,
      AuthModel authModel,
      boolean isJitEligible, String interaction, String wrapperOrderId, boolean status,
      Double totalWalletBalance, Double dreamXwalletBalance, Double dream11winningsBalance,
      Double bonus,
      int mask) {

      analyticsService.trackCreateWalletOnboardingStatusInteracted(authModel, isJitEligible,
         interaction, wrapperOrderId, status, totalWalletBalance,
         (mask & 64) != 0 ? null : dreamXwalletBalance,
         (mask & 128) != 0 ? null : dream11winningsBalance,
         (mask & 256) != 0 ? null : bonus);
   }

   public final void trackCreateWalletOnboardingStatusInteracted(AuthModel authModel,
      boolean isJitEligible, String interaction, String wrapperOrderId,
      boolean status, Double totalWalletBalance, Double dreamXwalletBalance,
      Double dream11winningsBalance, Double bonus) {
      Intrinsics.checkNotNullParameter(authModel, "authModel");
      AnalyticsTracker.EventSink eventSink = AnalyticsTracker.Companion;
      AbstractMap params = this.createWalletOtpParams(authModel, isJitEligible);
      params.put("selection", interaction);
      params.put("wrapperOrderId", wrapperOrderId);
      // Stored as a Boolean, not the "success"/"failure" text used by the landed event.
      params.put("status", status);
      params.put("withdrawalAmount", authModel.getAmount());
      params.put("totalWalletBalance", totalWalletBalance);
      params.put("dreamXwalletBalance", dreamXwalletBalance);
      params.put("dream11winningsBalance", dream11winningsBalance);
      // All four balances are put even when null, so every key appears in each event.
      params.put("bonus", bonus);
      AnalyticsEmitter emitter = AnalyticsEmitter.INSTANCE;
      AnalyticsTracker.EventSink.trackEvent("CreateWalletOnboardingStatusInteracted", params);
   }
}
