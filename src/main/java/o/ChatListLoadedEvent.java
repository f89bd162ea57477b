/*
 * Holds four values describing a loaded chat list and flattens them, through invoke, into a fresh
 * string-keyed map tagged with the event name ChatListLoaded. Three of the values are required at
 * construction, and screen may be null; the map, toString, hashCode and equals all cope with that
 * one optional field. Equality and hashing cover all four fields, so two instances with equal
 * parts are interchangeable as map keys or set members.
 */
package o;

import common.ChannelCount;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ChatListLoadedEvent implements centerY {
   private final NotificationUnsubscribedFlag isNotificationUnsubscribed;
   private final ChannelCount noOfChannels;
   /**
    * The only field that may be null; the constructor does not check it.
    */
   private final Dimension$Type screen;
   private final barrier source;

   @Override
   public Map<String, Object> invoke() {
      // A new HashMap is built on every call, so each caller gets its own mutable copy.
      Map<String, Object> map = new HashMap<>();
      map.put("eventName", "ChatListLoaded");
      map.put("isNotificationUnsubscribed", this.isNotificationUnsubscribed.getValue());
      map.put("noOfChannels", this.noOfChannels.getChannels());
      // When screen is null the screen key is left out of the map rather than stored with a null
      // value.
      if (this.screen != null) {
         map.put("screen", this.screen.$values());
      }

      // Read unconditionally, which relies on the constructor's non-null check on source.
      map.put("source", this.source.CampaignStorageManager$storage$2());
      return map;
   }

   public ChatListLoadedEvent(NotificationUnsubscribedFlag _isNotificationUnsubscribed, ChannelCount _noOfChannels, Dimension$Type _screen, barrier _source) {
      Intrinsics.checkNotNullParameter(_isNotificationUnsubscribed, "_isNotificationUnsubscribed");
      Intrinsics.checkNotNullParameter(_noOfChannels, "_noOfChannels");
      Intrinsics.checkNotNullParameter(_source, "_source");
      this.isNotificationUnsubscribed = _isNotificationUnsubscribed;
      this.noOfChannels = _noOfChannels;
      this.screen = _screen;
      this.source = _source;
   }

   @Override
   public String toString() {
      return "ChatListLoaded(_isNotificationUnsubscribed=" + this.isNotificationUnsubscribed + ", _noOfChannels=" + this.noOfChannels + ", _screen=" + this.screen + ", _source=" + this.source + ')';
   }

   @Override
   public int hashCode() {
      // Standard 31-multiplier hash over the fields in declaration order, with a null screen
      // contributing 0.
      int result = this.isNotificationUnsubscribed.hashCode();
      result = result * 31 + this.noOfChannels.hashCode();
      Dimension$Type screenType = this.screen;
      result = (result * 31 + (screenType == null ? 0 : screenType.hashCode())) * 31 + this.source.hashCode();
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChatListLoadedEvent)) {
         return false;
      } else {
         ChatListLoadedEvent that = (ChatListLoadedEvent)other;
         // Intrinsics.areEqual treats two nulls as equal, so two events that both lack a screen
         // can still compare equal.
         if (!Intrinsics.areEqual(this.isNotificationUnsubscribed, that.isNotificationUnsubscribed)) {
            return false;
         } else if (!Intrinsics.areEqual(this.noOfChannels, that.noOfChannels)) {
            return false;
         } else if (!Intrinsics.areEqual(this.screen, that.screen)) {
            return false;
         } else if (!Intrinsics.areEqual(this.source, that.source)) {
            return false;
         } else {
            return true;
         }
      }
   }
}
