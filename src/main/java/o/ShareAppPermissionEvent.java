/*
 * Analytics event built from four required values. getProperties returns a new HashMap with the
 * event name and each value's getValue() under fixed keys. equals, hashCode and toString all cover
 * the same four fields in declaration order, so two events with equal fields behave as the same
 * value.
 */
package o;

import app.EventSource;
import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ShareAppPermissionEvent implements AnalyticsEvent {
   private final BooleanWrapper allowed;
   private final InstalledApps installedApps;
   private final RegistrationSourceProvider registrationSource;
   private final EventSource source;

   public ShareAppPermissionEvent(BooleanWrapper allowed, InstalledApps installedApps, RegistrationSourceProvider registrationSource, EventSource source) {
      // All four are checked for null here, so getProperties and hashCode can call into them
      // without guards, and a null fails at construction instead of later.
      Intrinsics.checkNotNullParameter(allowed, "_aLLOWED");
      Intrinsics.checkNotNullParameter(installedApps, "_installedApps");
      Intrinsics.checkNotNullParameter(registrationSource, "_registrationSource");
      Intrinsics.checkNotNullParameter(source, "_source");
      this.allowed = allowed;
      this.installedApps = installedApps;
      this.registrationSource = registrationSource;
      this.source = source;
   }

   @Override
   public Map<String, Object> getProperties() {
      // Each call builds a new map, so callers may change it freely; HashMap keeps no key order.
      Map<String, Object> properties = new HashMap<>();
      properties.put("eventName", "ShareAppPermission");
      // This key is upper-case ALLOWED, unlike the others, and readers of the map must match that
      // spelling.
      properties.put("ALLOWED", this.allowed.getValue());
      properties.put("installedApps", this.installedApps.getValue());
      properties.put("registrationSource", this.registrationSource.getValue());
      properties.put("source", this.source.getValue());
      return properties;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if(this == other) {
         result = true;
      } else {
         if(other instanceof ShareAppPermissionEvent) {
            ShareAppPermissionEvent that = (ShareAppPermissionEvent)other;
            // Fields are compared in declaration order, and the first mismatch ends the check.
            if(Intrinsics.areEqual(this.allowed, that.allowed) && Intrinsics.areEqual(this.installedApps, that.installedApps) && Intrinsics.areEqual(this.registrationSource, that.registrationSource) && Intrinsics.areEqual(this.source, that.source)) {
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
      int hash = this.allowed.hashCode();
      // Chains the four hashes with multiplier 31 over the same fields equals compares, so equal
      // events hash equally.
      return ((hash * 31 + this.installedApps.hashCode()) * 31 + this.registrationSource.hashCode()) * 31 + this.source.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ShareAppPermission(_aLLOWED=");
      builder.append(this.allowed);
      builder.append(", _installedApps=");
      builder.append(this.installedApps);
      builder.append(", _registrationSource=");
      builder.append(this.registrationSource);
      builder.append(", _source=");
      builder.append(this.source);
      builder.append(')');
      return builder.toString();
   }
}
