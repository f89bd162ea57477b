/*
 * Holds one message-report analytics event and turns it into a property map. The constructor
 * requires the report category, channel URL and sender id; the other four values may be null.
 * getProperties() builds a fresh HashMap on each call. It always writes "eventName",
 * "ReportCategory", "channelUrl" and "senderId" and adds each optional value only when present.
 * equals and hashCode cover all seven fields.
 */
package o;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class MessageReported implements AnalyticsEvent {
   private final Transition$$ExternalSyntheticLambda3 reportCategory;
   private final MonotonicCurveFit channelUrl;
   private final KeyFrameArray$FloatArray channelCustomType;
   private final IsAdminProperty isAdmin;
   private final MessageType messageType;
   private final SelectionString selection;
   private final Registry senderId;

   /**
    * The non-null checks run before any field is set, so a null required argument throws and no
    * event is built.
    */
   public MessageReported(Transition$$ExternalSyntheticLambda3 _reportCategory, MonotonicCurveFit _channelUrl, KeyFrameArray$FloatArray _channel_custom_type, IsAdminProperty _isAdmin, MessageType _messageType, SelectionString _selection, Registry _senderId) {
      super();
      Intrinsics.checkNotNullParameter(_reportCategory, "_reportCategory");
      Intrinsics.checkNotNullParameter(_channelUrl, "_channelUrl");
      Intrinsics.checkNotNullParameter(_senderId, "_senderId");
      this.reportCategory = _reportCategory;
      this.channelUrl = _channelUrl;
      this.channelCustomType = _channel_custom_type;
      this.isAdmin = _isAdmin;
      this.messageType = _messageType;
      this.selection = _selection;
      this.senderId = _senderId;
   }

   @Override
   public Map<String, Object> getProperties() {
      // Key spellings differ in style and are written exactly as shown; changing one changes the
      // map that callers receive.
      Map map = new HashMap();
      map.put("eventName", "MessageReported");
      map.put("ReportCategory", this.reportCategory.getValue());
      map.put("channelUrl", this.channelUrl.getValue());
      KeyFrameArray$FloatArray channelCustomType = this.channelCustomType;
      // A null optional value leaves its key out of the map rather than storing null.
      if (channelCustomType != null) {
         map.put("channel_custom_type", channelCustomType.getValue());
      }

      IsAdminProperty isAdmin = this.isAdmin;
      if (isAdmin != null) {
         map.put("isAdmin", isAdmin.getValue());
      }

      MessageType messageType = this.messageType;
      if (messageType != null) {
         map.put("messageType", messageType.getValue());
      }

      SelectionString selection = this.selection;
      if (selection != null) {
         map.put("selection", selection.getValue());
      }

      map.put("senderId", this.senderId.getValue());
      return map;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MessageReported)) {
         return false;
      } else {
         MessageReported that = (MessageReported) other;
         // Fields are compared in declaration order with the null-safe Intrinsics.areEqual, and
         // the first difference returns false.
         if (!Intrinsics.areEqual(this.reportCategory, that.reportCategory)) {
            return false;
         } else if (!Intrinsics.areEqual(this.channelUrl, that.channelUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.channelCustomType, that.channelCustomType)) {
            return false;
         } else if (!Intrinsics.areEqual(this.isAdmin, that.isAdmin)) {
            return false;
         } else if (!Intrinsics.areEqual(this.messageType, that.messageType)) {
            return false;
         } else if (!Intrinsics.areEqual(this.selection, that.selection)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.senderId, that.senderId);
         }
      }
   }

   @Override
   public int hashCode() {
      // Each null optional field contributes 0, which matches equals treating two nulls as equal.
      int reportCategoryHash = this.reportCategory.hashCode();
      int channelUrlHash = this.channelUrl.hashCode();
      int selectionHash = 0;
      int channelCustomTypeHash;
      if (this.channelCustomType == null) {
         channelCustomTypeHash = 0;
      } else {
         channelCustomTypeHash = this.channelCustomType.hashCode();
      }

      int isAdminHash;
      if (this.isAdmin == null) {
         isAdminHash = 0;
      } else {
         isAdminHash = this.isAdmin.hashCode();
      }

      int messageTypeHash;
      if (this.messageType == null) {
         messageTypeHash = 0;
      } else {
         messageTypeHash = this.messageType.hashCode();
      }

      if (this.selection != null) {
         selectionHash = this.selection.hashCode();
      }

      // Each step multiplies by 31, with int overflow wrapping. For example, if reportCategory
      // hashes to 1, senderId to 2 and every other field contributes 0, the result is 31^6 + 2 =
      // 887503681 + 2 = 887503683.
      return (((((reportCategoryHash * 31 + channelUrlHash) * 31 + channelCustomTypeHash) * 31 + isAdminHash) * 31 + messageTypeHash) * 31 + selectionHash) * 31 + this.senderId.hashCode();
   }

   @Override
   public String toString() {
      // The labels use the constructor parameter names, not the map keys.
      return "MessageReported(_reportCategory=" + this.reportCategory + ", _channelUrl=" + this.channelUrl + ", _channel_custom_type=" + this.channelCustomType + ", _isAdmin=" + this.isAdmin + ", _messageType=" + this.messageType + ", _selection=" + this.selection + ", _senderId=" + this.senderId + ')';
   }
}
