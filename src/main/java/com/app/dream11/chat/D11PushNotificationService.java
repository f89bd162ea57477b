/*
 * Handles Firebase Cloud Messaging callbacks. A new token is given to CleverTap, stored in the
 * session and registered with the chat feature. Each incoming message is routed by the keys of its
 * data map to the chat notification builder, the match-alert handler or the CleverTap push
 * handler.
 */
package com.app.dream11.chat;

import android.os.Bundle;

import com.app.dream11.chat.interfaces.IChatFeature;
import com.app.dream11.dream11.DreamApplication;
import com.clevertap.android.sdk.CleverTapAPI;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import o.FeatureRegistry;
import o.MatchAlertsNotifier;
import o.PushLogger;
import o.PushMessageHandler;

public class D11PushNotificationService extends FirebaseMessagingService {
  private static final String FCM_KEY = "firebase_notification";
  private static final String SENDBIRD_KEY = "sendbird";

  @Override
  public void onNewToken(String token) {
    PushLogger pushLogger = new PushLogger(this);
    IChatFeature chatFeature = FeatureRegistry.getInstance().getChatFeature();
    CleverTapAPI cleverTapAPI = CleverTapAPI.getDefaultInstance(this);
    if (cleverTapAPI != null) {
      cleverTapAPI.invoke(token, true);
    }
    DreamApplication.getInstance().getSession().setPushToken(token);
    // The registration outcome is only logged; a false result or an error leaves the token already
    // stored in the session.
    chatFeature.registerForPush(token)
        .subscribe(isSuccess -> {
          if (!isSuccess) {
            PushLogger.warn("Error while refreshing push token");
          }
        }, error -> PushLogger.error("Error while refreshing push token", error));
  }

  @Override
  public void onMessageReceived(RemoteMessage remoteMessage) {
    Map<String, String> remoteMessageData = remoteMessage.getData();
    // Checks run in this order, so a payload carrying both the sendbird and firebase_notification
    // keys is shown as chat, and a message matching none of the three is ignored.
    if (isFromSendbird(remoteMessageData)) {
      ChatNotificationHelper.makeChatNotification(this, remoteMessageData.get(SENDBIRD_KEY));
    } else if (isFromFirebase(remoteMessageData)) {
      MatchAlertsNotifier.handle(getApplicationContext(), remoteMessage);
    } else if (isFromCleverTap(remoteMessageData)) {
      new PushMessageHandler().handle(getApplicationContext(), remoteMessage);
    }
  }

  private boolean isFromSendbird(Map<String, String> remoteMessage) {
    return remoteMessage.containsKey(SENDBIRD_KEY);
  }

  private boolean isFromFirebase(Map<String, String> remoteMessage){
    return remoteMessage.containsKey(FCM_KEY);
  }

  /**
   * The CleverTap check takes a Bundle, so the string map is copied into one first; any exception
   * during the check counts as not a CleverTap message.
   */
  private boolean isFromCleverTap(Map<String, String> remoteMessage) {
    try {
      Bundle extras = getExtrasFromMap(remoteMessage);
      return CleverTapAPI.Instrument(extras).valueOf;
    } catch (Exception ex) {
      return false;
    }
  }

  private Bundle getExtrasFromMap(Map<String, String> remoteMessage) {
    Bundle extras = new Bundle();
    for (Map.Entry<String, String> entry : remoteMessage.entrySet()) {
      extras.putString(entry.getKey(), entry.getValue());
    }
    return extras;
  }
}
