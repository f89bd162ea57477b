/*
 * Sends analytics events for a net-banking login assist flow: the config check, the username and
 * password assist prompts, and login attempts and outcomes. Each public track method checks its
 * required arguments with Checks.checkParam, builds a small map of event fields and passes it,
 * with a fixed event name, to the private send. send lays those fields over the common parameters
 * taken from the AuthModel, adds bankCode and hands the map to AnalyticsTracker.Companion.track.
 * INSTANCE is the only instance, because the constructor is private.
 */
package o;

import com.alralin.commons.AuthModel;

import java.util.HashMap;
import java.util.Map;
import kotlin.TuplesKt;

public final class AssistTracker implements BaseAnalytics {

    public static final AssistTracker INSTANCE = new AssistTracker();

    /**
     * Returns the common parameters from BaseAnalytics.Companion.commonParams. send writes event
     * fields straight into the map returned here.
     */
    public static HashMap<String, Object> baseParams(AuthModel authModel) {
        return BaseAnalytics.Companion.commonParams(authModel);
    }

    private AssistTracker() {
        super();
    }

    /**
     * The order of steps matters. Event fields go in after the base parameters, so they replace
     * base keys with the same name. bankCode is put last, so it wins over both. A null params map
     * adds nothing, as in trackPasswordAssistDisplayed.
     */
    private final void send(AuthModel authModel, String bankCode, final String eventId, final Map<String, Object> params) {
        Map<String, Object> eventMap = baseParams(authModel);
        if (params != null) {
            eventMap.putAll(params);
        }
        eventMap.put("bankCode", bankCode);
        AnalyticsTracker.Companion.track(eventId, eventMap);
    }

    public final void trackConfigCheck(AuthModel authModel, boolean configMatch, String url, String bankCode, boolean submitConfigOk, boolean passwordConfigOk, boolean usernameConfigOk) {
        Checks.checkParam(authModel, "authModel");
        Checks.checkParam(url, "url");
        Checks.checkParam(bankCode, "bankCode");
        // For example, a matching config with all three checks passing sends isConfigMatch,
        // SubmitConfigCheckStatus, PasswordConfigCheckStatus and UsernameConfigCheckStatus as
        // true, along with URL and bankCode.
        send(authModel, bankCode, "NetBankingAssistConfigCheck", MapUtils.mapOf(TuplesKt.to("isConfigMatch", Boolean.valueOf(configMatch)), TuplesKt.to("URL", url), TuplesKt.to("SubmitConfigCheckStatus", Boolean.valueOf(submitConfigOk)), TuplesKt.to("PasswordConfigCheckStatus", Boolean.valueOf(passwordConfigOk)), TuplesKt.to("UsernameConfigCheckStatus", Boolean.valueOf(usernameConfigOk))));
    }

    public final void trackUserNameAssistDisplayed(AuthModel authModel, String bankCode, boolean usernameAvailable) {
        Checks.checkParam(authModel, "authModel");
        Checks.checkParam(bankCode, "bankCode");
        send(authModel, bankCode, "UserNameAssistDisplayed", MapUtils.mapOf(TuplesKt.to("usernameAvailable", Boolean.valueOf(usernameAvailable))));
    }

    public final void trackUserNameAssistInteracted(AuthModel authModel, String bankCode, boolean consentGranted, boolean clickedNext) {
        Checks.checkParam(authModel, "authModel");
        Checks.checkParam(bankCode, "bankCode");
        send(authModel, bankCode, "UserNameAssistInteracted", MapUtils.mapOf(TuplesKt.to("consentGranted", Boolean.valueOf(consentGranted)), TuplesKt.to("clickedNext", Boolean.valueOf(clickedNext))));
    }

    public final void trackPasswordAssistDisplayed(AuthModel authModel, String bankCode) {
        Checks.checkParam(authModel, "authModel");
        Checks.checkParam(bankCode, "bankCode");
        // Has no event fields of its own, so only the base parameters and bankCode are sent.
        send(authModel, bankCode, "PasswordAssistDisplayed", null);
    }

    public final void trackPasswordAssistInteracted(AuthModel authModel, String bankCode, boolean showPassword, boolean clickedNext) {
        Checks.checkParam(authModel, "authModel");
        Checks.checkParam(bankCode, "bankCode");
        send(authModel, bankCode, "PasswordAssistInteracted", MapUtils.mapOf(TuplesKt.to("showPassword", Boolean.valueOf(showPassword)), TuplesKt.to("clickedNext", Boolean.valueOf(clickedNext))));
    }

    public final void trackNetBankingLoginAttempted(AuthModel authModel, String bankCode, boolean saveUsername) {
        Checks.checkParam(authModel, "authModel");
        Checks.checkParam(bankCode, "bankCode");
        send(authModel, bankCode, "NetBankingLoginAttempted", MapUtils.mapOf(TuplesKt.to("saveUsername", Boolean.valueOf(saveUsername))));
    }

    public final void trackNetBankingLoginStatus(AuthModel authModel, String bankCode, boolean success) {
        Checks.checkParam(authModel, "authModel");
        Checks.checkParam(bankCode, "bankCode");
        // The outcome is sent as text rather than a boolean, through statusText.
        send(authModel, bankCode, "NetBankingLoginStatus", MapUtils.mapOf(TuplesKt.to("status", statusText(success))));
    }

    private static String statusText(boolean success) {
        // For example, true gives "success" and false gives "failed".
        return success ? "success" : "failed";
    }
}
