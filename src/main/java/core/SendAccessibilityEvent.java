/*
 * Fabric mount item that, when executed, asks the MountingManager to send an accessibility event
 * of the stored type and value to the view with the stored react tag.
 */
package core;

import com.facebook.react.bridge.ReactSoftExceptionLogger;
import com.facebook.react.bridge.RetryableMountingLayerException;
import com.facebook.react.fabric.mounting.MountingManager;
import com.facebook.react.fabric.mounting.mountitems.MountItem;

public class SendAccessibilityEvent implements MountItem {
   private final int eventType;
   private final int eventValue;
   private final int reactTag;

   public SendAccessibilityEvent(int reactTag, int eventType, int eventValue) {
      this.reactTag = reactTag;
      this.eventType = eventType;
      this.eventValue = eventValue;
   }

   @Override
   public void execute(MountingManager controller) {
      try {
         controller.sendAccessibilityEvent(this.reactTag, this.eventType, this.eventValue);
      } catch (RetryableMountingLayerException e) {
         ReactSoftExceptionLogger.logSoftException("Fabric.SendAccessibilityEvent", e);
      }

   }

   @Override
   public int getSurfaceId() {
      return this.reactTag;
   }

   @Override
   public String toString() {
      // Text form shows event type and value but not the tag: type 4 with value 0 gives
      // "SendAccessibilityEvent [4] 0".
      StringBuilder builder = new StringBuilder();
      builder.append("SendAccessibilityEvent [");
      builder.append(this.eventType);
      builder.append("] ");
      builder.append(this.eventValue);
      return builder.toString();
   }
}
