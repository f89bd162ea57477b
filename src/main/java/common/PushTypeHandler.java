/*
 * Callback taking a push value together with its CleverTap push type.
 */
package common;

import com.clevertap.android.sdk.pushnotification.PushConstants;

public interface PushTypeHandler {
  void handlePushType(String value, PushConstants.PushType pushType);
}
