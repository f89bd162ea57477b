/*
 * Builds key-value parameter maps for card-payment events and passes each one, with an event name,
 * to AnalyticsTracker.Companion.track. Every map starts from baseParams, which delegates to
 * BaseAnalytics.Companion.commonParams for the AuthModel. One of three helpers may then add
 * fields: binParams for BIN and instrument health, consentParams for save-card consent details,
 * and cardParams for card brand, type and issuer. The event methods null-check their required
 * arguments with Intrinsics, add event-specific keys and send the map. The static methods ending
 * in $default fill omitted arguments from a bit mask before calling the full method, and the class
 * holds no state besides INSTANCE.
 */
package o;

import com.alralin.analytics.PaymentStatus;
import com.alralin.cards.CardTransactionType;
import com.alralin.commons.AuthModel;
import com.alralin.commons.HealthStatus;
import com.alralin.commons.cards.BinInfo;
import com.alralin.commons.cards.CardConsentFlowEnum;
import com.alralin.commons.cards.ConsentType;
import com.alralin.commons.cards.InstrumentHealth;
import com.alralin.commons.cards.SavedCardDetails;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;


/**
 * Stateless singleton: the constructor is private, so callers reach the instance methods through
 * INSTANCE, and the static methods here use INSTANCE to reach the private helpers.
 */
public final class CardAnalytics implements BaseAnalytics {
    /**
     * Single shared instance; onOtpConfigCheck and onPayConfirmMessageInteraction are static and
     * call cardParams and binParams through it.
     */
    public static final CardAnalytics INSTANCE = new CardAnalytics();
    private CardAnalytics() {
        // no-op
    }

    /**
     * Common starting map for every event in this class; each event then adds its own keys to the
     * map returned here before tracking it.
     */
    public static HashMap<String, Object> baseParams(AuthModel authModel) {
        return BaseAnalytics.Companion.commonParams(authModel);
    }

    /**
     * Returns only the base parameters when binInfo is null, so callers get a usable map either
     * way; otherwise adds the BIN, fixed instrument labels, health, block and subscription flags.
     */
    private final Map<String, Object> binParams(AuthModel authModel, BinInfo binInfo) {
        HashMap<String, Object> params = baseParams(authModel);
        if (binInfo == null) {
            return params;
        }
        // Health is read before any put so both branches below can choose between the reported
        // status and the default.
        InstrumentHealth health = binInfo.getHealth();
        params.put("bin", binInfo.getBin());
        params.put("Instrumentinfo", "cardbin");
        params.put("Instrumenttype", "card");
        if (health != null) {
            // The enum name is lower-cased with Locale.ROOT, so UP is sent as "up" on every
            // device. Both branches must lower-case the same way, or the same status would be
            // reported under two spellings.
            String name = health.getHealthStatus().name();
            Locale locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
            String lowerCase = name.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
            params.put("Healthstatus", lowerCase);
            params.put("HealthStatusDisablePayment", health.getDisablePayment());
        } else {
            // Without health data the status is reported as up, and HealthStatusDisablePayment is
            // left out of the map entirely rather than sent as false.
            String upName = HealthStatus.UP.name();
            Locale defaultLocale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(defaultLocale, "getDefault()");
            String upLowerCase = upName.toLowerCase(defaultLocale);
            Intrinsics.checkNotNullExpressionValue(upLowerCase, "this as java.lang.String).toLowerCase(locale)");
            params.put("Healthstatus", upLowerCase);
        }
        // These two flags are added whether or not health data was present.
        params.put("isBlocked", binInfo.getShouldBlock());
        params.put("Subscriptionsupport", binInfo.getSupportsSubscription());
        return params;
    }

    /**
     * Fills the omitted boolean from the mask before delegating: bit 2 set means z defaults to
     * true. For example, i = 2 sends paymentType add_card whatever z was, while i = 0 keeps the
     * caller's z.
     */
    public static void onPaymentOptionSelected$default(CardAnalytics cardAnalytics, AuthModel authModel, boolean z, int i) {
        if ((i & 2) != 0) {
            z = true;
        }
        cardAnalytics.onPaymentOptionSelected(authModel, z);
    }

    /**
     * z chooses between the new-card and saved-card flows; the sub-type is always sent as unknown
     * from here.
     */
    public final void onPaymentOptionSelected(AuthModel authModel, boolean z) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        HashMap<String, Object> params = baseParams(authModel);
        if (z) {
            params.put("paymentType", "add_card");
        } else {
            params.put("paymentType", "saved_card");
        }
        params.put("paymentSubType", "unknown");
        params.put("1.2", "1.2");
        AnalyticsTracker.Companion.track("PaymentOptionSelected", params);
    }

    /**
     * Both arguments are required here, so the null shortcut in binParams is not reached through
     * this path.
     */
    public final void onInstrumentInfoFetched(AuthModel authModel, BinInfo binInfo) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        Intrinsics.checkNotNullParameter(binInfo, "binInfo");
        AnalyticsTracker.Companion.track("InstrumentInfoFetched", binParams(authModel, binInfo));
    }

    /**
     * Shared builder for the consent events. The four strings are put as given, so a null argument
     * becomes a key with a null value, which HashMap allows. consentType and the flow are optional
     * and add their keys only when non-null.
     */
    public final HashMap<String, Object> consentParams(AuthModel authModel, ConsentType consentType, CardConsentFlowEnum cardConsentFlowEnum, String str, String str2, String str3, String str4) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        HashMap<String, Object> params = baseParams(authModel);
        params.put("bin", str);
        params.put("cardBrand", str2);
        params.put("cardIssuer", str3);
        params.put("token", str4);
        // The enum constant name is sent unchanged, not lower-cased, unlike the health and payment
        // statuses.
        if(consentType != null) {
            params.put("consentType", consentType.name());
        }
        // Flow values map to where the consent was shown: ADD_CARD to manage_payments,
        // ADD_CARD_AND_PAY to add_card and SAVED_CARD to saved_card. Any other flow value adds no
        // consentPlace key.
        if(cardConsentFlowEnum != null) {
            switch(cardConsentFlowEnum) {
                case ADD_CARD:
                    params.put("consentPlace", "manage_payments");
                    break;
                case ADD_CARD_AND_PAY:
                    params.put("consentPlace", "add_card");
                    break;
                case SAVED_CARD:
                    params.put("consentPlace", "saved_card");
                    break;
                default:
            }
        }
        return params;
    }

    /**
     * consentType and flow are required here, so the consent map always carries consentType and,
     * for the three mapped flows, consentPlace.
     */
    public final void onSaveConsentShown(AuthModel authModel, ConsentType consentType, CardConsentFlowEnum cardConsentFlowEnum, String str, String str2, String str3, String str4, Boolean bool) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        Intrinsics.checkNotNullParameter(consentType, "consentType");
        Intrinsics.checkNotNullParameter(cardConsentFlowEnum, "flow");
        HashMap<String, Object> hashMap = this.consentParams(authModel, consentType, cardConsentFlowEnum, str, str2, str3, str4);
        // defaultConsent is put even when bool is null, so the key is present with a null value in
        // that case.
        hashMap.put("defaultConsent", bool);
        AnalyticsTracker.Companion.track("SaveConsentShown", hashMap);
    }

    /**
     * Passes a null consentType, so this event carries consentPlace but never a consentType key.
     */
    public final void onPrimarySaveConsentDisplayed(AuthModel authModel, CardConsentFlowEnum cardConsentFlowEnum, String str, String str2, String str3, String str4) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        Intrinsics.checkNotNullParameter(cardConsentFlowEnum, "flow");
        AnalyticsTracker.Companion.track("PrimarySaveConsentDisplayed", this.consentParams(authModel, null, cardConsentFlowEnum, str, str2, str3, str4));
    }

    /**
     * z is forwarded as the consent decision, which sendConsentInteraction turns into
     * consentGranted or consentDenied under Interactiontype.
     */
    public final void onPrimarySaveConsentInteracted(AuthModel authModel, CardConsentFlowEnum cardConsentFlowEnum, boolean z, String str, String str2, String str3, String str4) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        Intrinsics.checkNotNullParameter(cardConsentFlowEnum, "flow");
        this.sendConsentInteraction("PrimarySaveConsentInteracted", authModel, cardConsentFlowEnum, null, Boolean.valueOf(z), null, str, str2, str3, str4);
    }

    /**
     * Same parameters as the primary display event; only the event name differs.
     */
    public final void onSecondarySaveConsentDisplayed(AuthModel authModel, CardConsentFlowEnum cardConsentFlowEnum, String str, String str2, String str3, String str4) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        Intrinsics.checkNotNullParameter(cardConsentFlowEnum, "flow");
        AnalyticsTracker.Companion.track("SecondarySaveConsentDisplayed", this.consentParams(authModel, null, cardConsentFlowEnum, str, str2, str3, str4));
    }

    /**
     * Mirrors the primary interaction event under a different event name; z again becomes
     * consentGranted or consentDenied.
     */
    public final void onSecondarySaveConsentInteracted(AuthModel authModel, CardConsentFlowEnum cardConsentFlowEnum, boolean z, String str, String str2, String str3, String str4) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        Intrinsics.checkNotNullParameter(cardConsentFlowEnum, "flow");
        this.sendConsentInteraction("SecondarySaveConsentInteracted", authModel, cardConsentFlowEnum, null, Boolean.valueOf(z), null, str, str2, str3, str4);
    }

    /**
     * z is a select or deselect toggle and z2 tells manual from automatic interaction, so this
     * event carries Interactiontype as Select or Deselect plus interactionMode.
     */
    public final void onSaveConsentInteracted(AuthModel authModel, CardConsentFlowEnum cardConsentFlowEnum, boolean z, boolean z2, String str, String str2, String str3, String str4) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        Intrinsics.checkNotNullParameter(cardConsentFlowEnum, "flow");
        this.sendConsentInteraction("SaveConsentInteracted", authModel, cardConsentFlowEnum, Boolean.valueOf(z), null, Boolean.valueOf(z2), str, str2, str3, str4);
    }

    /**
     * Each Boolean is optional and adds its key only when non-null. bool and bool2 both write
     * Interactiontype, and the callers shown pass one of them and null for the other. If both were
     * given, bool2's value would replace bool's because it is written second.
     */
    private final void sendConsentInteraction(String str, AuthModel authModel, CardConsentFlowEnum cardConsentFlowEnum, Boolean bool, Boolean bool2, Boolean bool3, String str2, String str3, String str4, String str5) {
        HashMap<String, Object> params = this.consentParams(authModel, null, cardConsentFlowEnum, str2, str3, str4, str5);
        if (bool != null) {
            params.put("Interactiontype", bool.booleanValue() ? "Select" : "Deselect");
        }
        if (bool2 != null) {
            params.put("Interactiontype", bool2.booleanValue() ? "consentGranted" : "consentDenied");
        }
        // For example, bool3 = true adds interactionMode Manual and false adds Auto.
        if (bool3 != null) {
            params.put("interactionMode", bool3.booleanValue() ? "Manual" : "Auto");
        }
        // str is the event name chosen by the calling public method.
        AnalyticsTracker.Companion.track(str, params);
    }

    /**
     * Passes a null flow, so this event carries consentType but no consentPlace.
     */
    public final void onSaveConsentKnowMore(AuthModel authModel, ConsentType consentType, String str, String str2, String str3, String str4) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        Intrinsics.checkNotNullParameter(consentType, "consentType");
        AnalyticsTracker.Companion.track("SaveConsentKnowMore", this.consentParams(authModel, consentType, null, str, str2, str3, str4));
    }

    /**
     * Mask bits 16, 32 and 64 reset the card brand, type and issuer to null in that order. For
     * example, i = 112 (16 + 32 + 64) clears all three, so cardParams stores three null values.
     */
    public static void onOtpSmsReceived$default(CardAnalytics cardAnalytics, AuthModel authModel, String str, boolean z, String str2, String str3, String str4, String str5, int i) {
        if ((i & 16) != 0) {
            str3 = null;
        }
        if ((i & 32) != 0) {
            str4 = null;
        }
        if ((i & 64) != 0) {
            str5 = null;
        }
        cardAnalytics.onOtpSmsReceived(authModel, str, z, str2, str3, str4, str5);
    }

    /**
     * str is the SMS URL and z tells whether the SMS matched the configuration. The failure
     * details in str2 are added only when z is false.
     */
    public final void onOtpSmsReceived(AuthModel authModel, String str, boolean z, String str2, String str3, String str4, String str5) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        HashMap<String, Object> params = this.cardParams(authModel, str3, str4, str5);
        params.put("smsConfigMatchStatus", z);
        params.put("URL", str);
        if (!z) {
            params.put("smsConfigMatchFailParams", str2);
        }
        AnalyticsTracker.Companion.track("OtpSmsReceived", params);
    }

    /**
     * Same pattern with bits 32, 64 and 128 for the three card fields; for example, i = 160 clears
     * the brand and the issuer but keeps the card type.
     */
    public static void onOtpConfigCheck$default(AuthModel authModel, boolean z, boolean z2, String str, String str2, String str3, String str4, String str5, int i) {
        if ((i & 32) != 0) {
            str3 = null;
        }
        if ((i & 64) != 0) {
            str4 = null;
        }
        if ((i & 128) != 0) {
            str5 = null;
        }
        onOtpConfigCheck(authModel, z, z2, str, str2, str3, str4, str5);
    }

    /**
     * Unlike onOtpSmsReceived, the failure details in str are always put, whether or not z2
     * reports a match.
     */
    public static void onOtpConfigCheck(AuthModel authModel, boolean z, boolean z2, String str, String str2, String str3, String str4, String str5) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        // Any failure while building or sending the event is swallowed
        try {
            HashMap<String, Object> params = INSTANCE.cardParams(authModel, str3, str4, str5);
            params.put("msgPermissionGranted", z);
            params.put("configMatchStatus", z2);
            params.put("otpPageUrl", str2);
            params.put("configMatchFailParams", str);
            AnalyticsTracker.Companion.track("OtpConfigCheck", params);
            // Callers never learn whether the event was sent.
        } catch (Throwable e) {
        }
    }

    /**
     * The URL is required here, while brand, type and issuer may be null.
     */
    public final void onOtpUrlTraversed(AuthModel authModel, String str, String str2, String str3, String str4) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        Intrinsics.checkNotNullParameter(str, "url");
        HashMap<String, Object> params = this.cardParams(authModel, str2, str3, str4);
        params.put("URL", str);
        AnalyticsTracker.Companion.track("OtpUrlTraversed", params);
    }

    /**
     * Bits 4, 8 and 16 null out the brand, type and issuer; for example, i = 4 drops only the
     * brand.
     */
    public static void onOtpEvent$default(CardAnalytics cardAnalytics, AuthModel authModel, String str, String str2, String str3, String str4, int i) {
        if ((i & 4) != 0) {
            str2 = null;
        }
        if ((i & 8) != 0) {
            str3 = null;
        }
        if ((i & 16) != 0) {
            str4 = null;
        }
        cardAnalytics.onOtpEvent(authModel, str, str2, str3, str4);
    }

    /**
     * The event name is supplied by the caller, so this one method can send any OTP event that
     * needs only the card fields.
     */
    public final void onOtpEvent(AuthModel authModel, String str, String str2, String str3, String str4) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        Intrinsics.checkNotNullParameter(str, "eventName");
        AnalyticsTracker.Companion.track(str, this.cardParams(authModel, str2, str3, str4));
    }

    /**
     * str is the interaction label and str2 the page URL; the card fields come after them in the
     * argument order.
     */
    public final void onOtpCardInteraction(AuthModel authModel, String str, String str2, String str3, String str4, String str5) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        Intrinsics.checkNotNullParameter(str, "interaction");
        HashMap<String, Object> params = this.cardParams(authModel, str3, str4, str5);
        params.put("Interactiontype", str);
        params.put("URL", str2);
        AnalyticsTracker.Companion.track("OTPCardInteraction", params);
    }

    /**
     * The argument order differs from onOtpCardInteraction: here the URL comes first and the
     * interaction type second, and only the interaction type is null-checked.
     */
    public final void onOtpReceivedInteraction(AuthModel authModel, String str, String str2, String str3, String str4, String str5) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        Intrinsics.checkNotNullParameter(str2, "interactionType");
        HashMap<String, Object> params = this.cardParams(authModel, str3, str4, str5);
        params.put("Interactiontype", str2);
        params.put("URL", str);
        AnalyticsTracker.Companion.track("OTPReceivedInteraction", params);
    }

    /**
     * The URL is put even when null; only the event name separates this from onOtpReceivedDisplay.
     */
    public final void onOtpCardDisplayed(AuthModel authModel, String str, String str2, String str3, String str4) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        HashMap<String, Object> params = this.cardParams(authModel, str2, str3, str4);
        params.put("URL", str);
        AnalyticsTracker.Companion.track("OTPCardDisplayed", params);
    }

    public final void onOtpReceivedDisplay(AuthModel authModel, String str, String str2, String str3, String str4) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        HashMap<String, Object> params = this.cardParams(authModel, str2, str3, str4);
        params.put("URL", str);
        AnalyticsTracker.Companion.track("OTPReceivedDisplay", params);
    }

    /**
     * Adds the brand, type and issuer strings in that argument order, including null values.
     */
    private final HashMap<String, Object> cardParams(AuthModel authModel, String str, String str2, String str3) {
        HashMap<String, Object> params = baseParams(authModel);
        params.put("cardBrand", str);
        params.put("cardType", str2);
        params.put("cardIssuer", str3);
        return params;
    }

    /**
     * Nothing is tracked when binInfo is null, so the event is sent only when BIN data is known.
     */
    public static void onPayConfirmMessageInteraction(AuthModel authModel, BinInfo binInfo, boolean z) {
        String str;
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        if (binInfo != null) {
            Map<String, Object> binParams = INSTANCE.binParams(authModel, binInfo);
            // z true means the user chose to go back and false means continue.
            if(z) {
                str = "goback";
            } else {
                str = "continue";
            }
            binParams.put("Interactiontype", str);
            AnalyticsTracker.Companion.track("PayConfirmMessageInteraction", binParams);
        }
    }

    /**
     * These events send only the base parameters, with nothing specific to the event.
     */
    public final void onAddCardCvvPay(AuthModel authModel) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        AnalyticsTracker.Companion.track("AddCardCVVpay", baseParams(authModel));
    }

    public final void onCardSaveInitiated(AuthModel authModel) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        AnalyticsTracker.Companion.track("CardSaveInitiated", baseParams(authModel));
    }

    public final void onCardSaved(AuthModel authModel) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        AnalyticsTracker.Companion.track("CardSaved", baseParams(authModel));
    }

    /**
     * Required saved card: its brand, type and issuer go through cardParams, and its token is
     * reported under the cardAlias key.
     */
    public final void onSavedCardSelected(AuthModel authModel, boolean z, boolean z2, SavedCardDetails savedCardDetails) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        Intrinsics.checkNotNullParameter(savedCardDetails, "savedCard");
        HashMap<String, Object> params = this.cardParams(authModel, savedCardDetails.getCardBrand(), savedCardDetails.getCardType(), savedCardDetails.getCardIssuer());
        params.put("cardAlias", savedCardDetails.getCardToken());
        params.put("sfaEligible", z);
        params.put("sfaEnrolled", z2);
        AnalyticsTracker.Companion.track("savedCardSelected", params);
    }

    /**
     * z2 decides both isSavedCard and instrumentSubType, z is sent as isSfaEnrol and z3 as
     * isSfaPay. The card fields are added only when savedCardDetails is non-null.
     */
    public final void onPaymentAttempted(AuthModel authModel, boolean z, boolean z2, boolean z3, ConsentType consentType, boolean z4, SavedCardDetails savedCardDetails) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        HashMap<String, Object> params = baseParams(authModel);
        if (savedCardDetails != null) {
            params.put("cardBrand", savedCardDetails.getCardBrand());
            params.put("cardType", savedCardDetails.getCardType());
            params.put("cardIssuer", savedCardDetails.getCardIssuer());
            params.put("cardAlias", savedCardDetails.getCardToken());
        }
        params.put("Instrumenttype", "card");
        if (!z2) {
            params.put("instrumentSubType", "add_card");
        } else {
            params.put("instrumentSubType", "saved_card");
        }
        params.put("isSavedCard", z2);
        params.put("isSfaEnrol", z);
        params.put("isSfaPay", z3);
        // The key is always present; a null consentType is stored as a null value.
        params.put("consentType", consentType != null ? consentType.name() : null);
        params.put("isPrimaryAttempt", z4);
        AnalyticsTracker.Companion.track("PaymentAttempted", params);
    }

    /**
     * Bit 64 drops the saved card; for example, i = 64 sends the event without any card fields.
     */
    public static void onPaymentAttempted$default(CardAnalytics cardAnalytics, AuthModel authModel, boolean z, boolean z2, boolean z3, ConsentType consentType, boolean z4, SavedCardDetails savedCardDetails, int i) {
        if ((i & 64) != 0) {
            savedCardDetails = null;
        }
        cardAnalytics.onPaymentAttempted(authModel, z, z2, z3, consentType, z4, savedCardDetails);
    }

    /**
     * The transaction type picks the sub-type: ACS becomes saved_card and SAVE_CARD_AND_PAY
     * becomes add_card. Other types add no instrumentSubType key.
     */
    public final void onPaymentStatus(AuthModel authModel, CardTransactionType cardTransactionType, PaymentStatus paymentStatus, boolean z) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        Intrinsics.checkNotNullParameter(cardTransactionType, "cardTransactionType");
        Intrinsics.checkNotNullParameter(paymentStatus, "paymentStatus");
        HashMap<String, Object> params = baseParams(authModel);
        // The status is lower-cased with Locale.ROOT, so it is spelled the same on every device.
        String name = paymentStatus.name();
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
        String lowerCase = name.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
        params.put("paymentStatus", lowerCase);
        params.put("Instrumenttype", "card");
        params.put("webHooktriggered", z);
        switch (cardTransactionType) {
            case ACS:
                params.put("instrumentSubType", "saved_card");
                break;
            case SAVE_CARD_AND_PAY:
                params.put("instrumentSubType", "add_card");
                break;
            default:
                break;
        }
        AnalyticsTracker.Companion.track("PaymentStatus", params);
    }

    /**
     * Bit 8 makes webHooktriggered default to true; for example, i = 8 sends true even if z was
     * false.
     */
    public static void onPaymentStatus$default(CardAnalytics cardAnalytics, AuthModel authModel, CardTransactionType cardTransactionType, PaymentStatus paymentStatus, boolean z, int i) {
        if ((i & 8) != 0) {
            z = true;
        }
        cardAnalytics.onPaymentStatus(authModel, cardTransactionType, paymentStatus, z);
    }

    /**
     * The card token is required and is reported under the cardAlias key, as in the other delete
     * events.
     */
    public final void onDeleteCardSelected(AuthModel authModel, String str) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        Intrinsics.checkNotNullParameter(str, "cardToken");
        HashMap<String, Object> params = baseParams(authModel);
        params.put("cardAlias", str);
        AnalyticsTracker.Companion.track("DeleteCardSelected", params);
    }

    public final void onDeleteCardSuccess(AuthModel authModel, String str) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        Intrinsics.checkNotNullParameter(str, "cardToken");
        HashMap<String, Object> params = baseParams(authModel);
        params.put("cardAlias", str);
        AnalyticsTracker.Companion.track("deleteCardSuccess", params);
    }

    /**
     * The status message may be null and is then stored as a null value.
     */
    public final void onDeleteCardError(AuthModel authModel, String str, String str2) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        Intrinsics.checkNotNullParameter(str, "cardToken");
        HashMap<String, Object> params = baseParams(authModel);
        params.put("cardAlias", str);
        params.put("statusMessage", str2);
        AnalyticsTracker.Companion.track("deleteCardError", params);
    }

    /**
     * i is the total saved-card count and i2 the disabled-card count, both boxed to Integer.
     */
    public final void onSavedCardsFetched(AuthModel authModel, int i, int i2) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        HashMap<String, Object> params = baseParams(authModel);
        params.put("savedCardCount", Integer.valueOf(i));
        params.put("disabledCardCount", Integer.valueOf(i2));
        AnalyticsTracker.Companion.track("fetch_saved_cards_success", params);
    }

    /**
     * Carries the failure message, which may be null.
     */
    public final void onFetchSavedCardsError(AuthModel authModel, String str) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        HashMap<String, Object> params = baseParams(authModel);
        params.put("statusMessage", str);
        AnalyticsTracker.Companion.track("fetch_saved_cards_error", params);
    }

    /**
     * The success event has no extra fields; the matching error event below adds statusMessage.
     */
    public final void onFetchSavedCardAndPayUrlSuccess(AuthModel authModel) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        AnalyticsTracker.Companion.track("fetch_saved_card_and_pay_url_success", baseParams(authModel));
    }

    public final void onFetchSavedCardAndPayUrlError(AuthModel authModel, String str) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        HashMap<String, Object> params = baseParams(authModel);
        params.put("statusMessage", str);
        AnalyticsTracker.Companion.track("fetch_saved_card_and_pay_url_error", params);
    }

    /**
     * Marks the start of the ACS URL fetch; the success and error events below close it.
     */
    public final void onFetchAcsUrlInit(AuthModel authModel) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        AnalyticsTracker.Companion.track("fetch_acs_url_init", baseParams(authModel));
    }

    public final void trackAcsUrlSuccess(AuthModel authModel) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        AnalyticsTracker.Companion.track("fetch_acs_url_success", baseParams(authModel));
    }

    /**
     * The error event carries the failure message, which may be null, under statusMessage.
     */
    public final void onFetchAcsUrlError(AuthModel authModel, String str) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        HashMap<String, Object> params = baseParams(authModel);
        params.put("statusMessage", str);
        AnalyticsTracker.Companion.track("fetch_acs_url_error", params);
    }
}
