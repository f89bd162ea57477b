/*
 * Analytics event that records a disconnect on a given screen. getProperties builds a new map on
 * each call, holding the fixed event name and the screen's value. Equality, hashing and the string
 * form depend only on the screen.
 */
package o;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class SendbirdDisconnectedEvent implements AnalyticsEvent {
   private final ScreenName screenName;

   public SendbirdDisconnectedEvent(ScreenName screenName) {
      // Rejecting null here lets getProperties and hashCode dereference screenName without a
      // check.
      Intrinsics.checkNotNullParameter(screenName, "_screenName");
      this.screenName = screenName;
   }

   @Override
   public Map<String, Object> getProperties() {
      // Each call builds a new map, so callers can change it without affecting the event.
      Map<String, Object> properties = new HashMap<>();
      properties.put("eventName", "SendbirdDisconnected");
      properties.put("ScreenName", this.screenName.getValue());
      return properties;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if(this == other) {
         result = true;
      } else {
         if(other instanceof SendbirdDisconnectedEvent) {
            SendbirdDisconnectedEvent that = (SendbirdDisconnectedEvent)other;
            // areEqual defers to screenName's own equals.
            if(Intrinsics.areEqual(this.screenName, that.screenName)) {
               result = true;
               return result;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public int hashCode() {
      // Consistent with equals, which compares only screenName.
      return this.screenName.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("SendbirdDisconnected(_screenName=");
      builder.append(this.screenName);
      builder.append(')');
      return builder.toString();
   }
}
