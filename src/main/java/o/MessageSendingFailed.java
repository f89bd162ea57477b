/*
 * Holds one message-send failure event for analytics. Only the channel URL and error code are
 * required by the constructor; the remaining five values may be null. getProperties() returns a
 * new HashMap on each call, with "eventName", "channelUrl" and "errorCode" always present and each
 * optional key added only for a non-null value. equals and hashCode cover all seven fields, so
 * equal events hash alike.
 */
package o;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class MessageSendingFailed implements AnalyticsEvent {
   private final MonotonicCurveFit channelUrl;
   private final KeyFrameArray$FloatArray channelCustomType;
   private final ChannelMemberCount channelMemberCount;
   private final TimeCycleSplineSet errorCode;
   private final ErrorMessage errorMessage;
   private final IsAdminProperty isAdmin;
   private final OtherUserIdProperty otherUserId;

   /**
    * A null _channelUrl or _errorCode throws from checkNotNullParameter before any field is
    * assigned. getProperties and hashCode read these two fields without a null check.
    */
   public MessageSendingFailed(MonotonicCurveFit _channelUrl, KeyFrameArray$FloatArray _channel_custom_type, ChannelMemberCount _channel_member_count, TimeCycleSplineSet _errorCode, ErrorMessage _errorMessage, IsAdminProperty _isAdmin, OtherUserIdProperty _other_user_id) {
      super();
      Intrinsics.checkNotNullParameter(_channelUrl, "_channelUrl");
      Intrinsics.checkNotNullParameter(_errorCode, "_errorCode");
      this.channelUrl = _channelUrl;
      this.channelCustomType = _channel_custom_type;
      this.channelMemberCount = _channel_member_count;
      this.errorCode = _errorCode;
      this.errorMessage = _errorMessage;
      this.isAdmin = _isAdmin;
      this.otherUserId = _other_user_id;
   }

   @Override
   public Map<String, Object> getProperties() {
      // The keys mix camelCase and snake_case ("channel_member_count", "other_user_id") and are
      // emitted exactly as written.
      Map map = new HashMap();
      map.put("eventName", "MessageSendingFailed");
      map.put("channelUrl", this.channelUrl.getValue());
      KeyFrameArray$FloatArray channelCustomType = this.channelCustomType;
      if (channelCustomType != null) {
         map.put("channel_custom_type", channelCustomType.getValue());
      }

      ChannelMemberCount channelMemberCount = this.channelMemberCount;
      if (channelMemberCount != null) {
         map.put("channel_member_count", channelMemberCount.getValue());
      }

      // This key is written unconditionally between the optional channel keys and errorMessage;
      // HashMap does not keep that insertion order.
      map.put("errorCode", this.errorCode.getValue());
      ErrorMessage errorMessage = this.errorMessage;
      if (errorMessage != null) {
         map.put("errorMessage", errorMessage.getValue());
      }

      IsAdminProperty isAdmin = this.isAdmin;
      if (isAdmin != null) {
         map.put("isAdmin", isAdmin.getValue());
      }

      OtherUserIdProperty otherUserId = this.otherUserId;
      if (otherUserId != null) {
         map.put("other_user_id", otherUserId.getValue());
      }

      return map;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MessageSendingFailed)) {
         return false;
      } else {
         MessageSendingFailed that = (MessageSendingFailed) other;
         // Each field is compared with the null-safe Intrinsics.areEqual in declaration order, and
         // the first mismatch returns false.
         if (!Intrinsics.areEqual(this.channelUrl, that.channelUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.channelCustomType, that.channelCustomType)) {
            return false;
         } else if (!Intrinsics.areEqual(this.channelMemberCount, that.channelMemberCount)) {
            return false;
         } else if (!Intrinsics.areEqual(this.errorCode, that.errorCode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.errorMessage, that.errorMessage)) {
            return false;
         } else if (!Intrinsics.areEqual(this.isAdmin, that.isAdmin)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.otherUserId, that.otherUserId);
         }
      }
   }

   @Override
   public int hashCode() {
      // Each null optional field adds 0, which keeps the hash consistent with equals when both
      // sides hold null.
      int channelUrlHash = this.channelUrl.hashCode();
      int channelCustomTypeHash;
      if (this.channelCustomType == null) {
         channelCustomTypeHash = 0;
      } else {
         channelCustomTypeHash = this.channelCustomType.hashCode();
      }

      int channelMemberCountHash;
      if (this.channelMemberCount == null) {
         channelMemberCountHash = 0;
      } else {
         channelMemberCountHash = this.channelMemberCount.hashCode();
      }

      int errorCodeHash = this.errorCode.hashCode();
      int errorMessageHash;
      if (this.errorMessage == null) {
         errorMessageHash = 0;
      } else {
         errorMessageHash = this.errorMessage.hashCode();
      }

      int isAdminHash;
      if (this.isAdmin == null) {
         isAdminHash = 0;
      } else {
         isAdminHash = this.isAdmin.hashCode();
      }

      int otherUserIdHash = 0;
      if (this.otherUserId != null) {
         otherUserIdHash = this.otherUserId.hashCode();
      }

      // Worked example: if channelUrl and errorCode both hash to 1 and every other field
      // contributes 0, the result is 31^6 + 31^3 = 887503681 + 29791 = 887533472. Larger values
      // wrap in int arithmetic.
      return (((((channelUrlHash * 31 + channelCustomTypeHash) * 31 + channelMemberCountHash) * 31 + errorCodeHash) * 31 + errorMessageHash) * 31 + isAdminHash) * 31 + otherUserIdHash;
   }

   @Override
   public String toString() {
      // The labels follow the constructor parameter names rather than the map keys.
      return "MessageSendingFailed(_channelUrl=" + this.channelUrl + ", _channel_custom_type=" + this.channelCustomType + ", _channel_member_count=" + this.channelMemberCount + ", _errorCode=" + this.errorCode + ", _errorMessage=" + this.errorMessage + ", _isAdmin=" + this.isAdmin + ", _other_user_id=" + this.otherUserId + ')';
   }
}
