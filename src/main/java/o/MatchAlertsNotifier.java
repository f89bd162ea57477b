/*
 * Routes an incoming Firebase push message. handle looks for a non-blank "silent_push" entry in
 * the data map. If one is present, its JSON is either a kill-switch command passed to
 * PushPayloadParser, or a notification description parsed into D11NotificationData and then shown
 * or used to cancel all notifications through NotificationPresenter. Without that entry, the whole
 * message goes to a new PushMessageHandler.
 */
package o;

import android.content.Context;

import com.app.dream11.notifications.D11NotificationData;
import com.app.dream11.notifications.D11NotificationType;
import com.google.firebase.messaging.RemoteMessage;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class MatchAlertsNotifier {

    public static final MatchAlertsNotifier INSTANCE = new MatchAlertsNotifier();

    private MatchAlertsNotifier() {}

    public static final void handle(Context context, RemoteMessage remoteMessage) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(remoteMessage, "remoteMessage");
        // A silent_push value that is present but blank does not count as silent, so the message
        // falls through to PushMessageHandler.
        if (hasSilentPayload(remoteMessage)) {
            String silentPayload = remoteMessage.getData().get("silent_push");
            if (silentPayload != null) {
                handleSilentPayload(context, silentPayload);
                return;
            }
            return;
        }
        new PushMessageHandler().handle(context, remoteMessage);
    }

    private static boolean hasSilentPayload(RemoteMessage remoteMessage) {
        CharSequence silentPushPayload = remoteMessage.getData().get("silent_push");
        // Both null and blank, as judged by StringChecks.isBlank, count as absent.
        return !(silentPushPayload == null || StringChecks.isBlank(silentPushPayload));
    }

    /**
     * Every exception, including malformed JSON, is caught and dropped, so a bad payload produces
     * neither a notification nor an error.
     */
    private static void handleSilentPayload(Context context, String silentPayload) {
        try {
            JSONObject payloadJson = new JSONObject(silentPayload);
            // The "" default makes a missing action behave like an empty one, which sends the
            // payload down the notification path.
            String actionStr = payloadJson.optString("action", "");
            Intrinsics.checkNotNullExpressionValue(actionStr, "action");
            boolean actionEmpty = true;
            if (actionStr.length() != 0) {
                actionEmpty = false;
            }
            // The comparison is exact and case-sensitive, and the kill switch receives the raw
            // payload string rather than the parsed object.
            if (!actionEmpty && Intrinsics.areEqual(actionStr, "KILL_SWITCH")) {
                PushPayloadParser.handleKillSwitch(silentPayload);
                return;
            }
            // Any other (or missing) action is treated as a notification payload
            D11NotificationData notificatonData = parseNotification(silentPayload);
            // A null result means parseNotification hit an exception, so nothing is shown.
            if (notificatonData == null) {
                return;
            }
            // A CANCEL_ALL type clears existing notifications instead of showing a new one.
            if (notificatonData.getNotificationType() == D11NotificationType.CANCEL_ALL) {
                NotificationPresenter presenter = NotificationPresenter.INSTANCE;
                NotificationPresenter.cancelAll(context);
                return;
            } else {
                NotificationPresenter.INSTANCE.show(context, notificatonData);
                return;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns null on any parsing exception. The channel name is always "matchalerts".
     */
    private static D11NotificationData parseNotification(String str) {
        try {
            JSONObject payloadJson = new JSONObject(str);
            String notifType = PushPayloadParser.getString(payloadJson, "type");
            String title = PushPayloadParser.getString(payloadJson, "title");
            String subtitle = PushPayloadParser.getString(payloadJson, "subtitle");
            String expandedTitle = PushPayloadParser.getString(payloadJson, "expanded_title");
            String endTime = PushPayloadParser.getString(payloadJson, "end_time");
            boolean isExpandable = PushPayloadParser.getBoolean(payloadJson, "is_expandable");
            String deeplink = PushPayloadParser.getString(payloadJson, "deeplink");
            String bgUrl = PushPayloadParser.getString(payloadJson, "banner_url");
            // The identifier is the deeplink's hash when the deeplink is non-blank, and otherwise
            // the type's hash. Two payloads with equal deeplinks therefore get equal identifiers,
            // whatever their titles.
            int identifier = !StringChecks.isBlank(deeplink) ? deeplink.hashCode() : notifType.hashCode();
            return new D11NotificationData("matchalerts", identifier, notifType, title, subtitle, deeplink, isExpandable, expandedTitle, endTime, bgUrl);
        } catch (Exception e) {
            return null;
        }
    }
}
