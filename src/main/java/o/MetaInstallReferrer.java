/*
 * Holds an install-referrer analytics event with three required values, each null-checked in the
 * constructor. getProperties() always returns a new four-entry HashMap, and equals, hashCode and
 * toString each use all three fields.
 */
package o;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class MetaInstallReferrer implements AnalyticsEvent {
   private final ActualTimestampProperty actualTimestamp;
   private final ReferrerValue installReferrer;
   private final IsCtProperty isCt;

   public MetaInstallReferrer(ActualTimestampProperty _actual_timestamp, ReferrerValue _install_referrer, IsCtProperty _is_ct) {
      super();
      // The checks run before assignment, so a null argument throws and no event is built.
      Intrinsics.checkNotNullParameter(_actual_timestamp, "_actual_timestamp");
      Intrinsics.checkNotNullParameter(_install_referrer, "_install_referrer");
      Intrinsics.checkNotNullParameter(_is_ct, "_is_ct");
      this.actualTimestamp = _actual_timestamp;
      this.installReferrer = _install_referrer;
      this.isCt = _is_ct;
   }

   @Override
   public Map<String, Object> getProperties() {
      Map map = new HashMap();
      map.put("eventName", "MetaInstallReferrer");
      map.put("actual_timestamp", this.actualTimestamp.getValue());
      map.put("install_referrer", this.installReferrer.getValue());
      map.put("is_ct", this.isCt.getValue());
      return map;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MetaInstallReferrer)) {
         return false;
      } else {
         MetaInstallReferrer that = (MetaInstallReferrer) other;
         // Fields are compared in declaration order, and the first unequal field returns false.
         if (!Intrinsics.areEqual(this.actualTimestamp, that.actualTimestamp)) {
            return false;
         } else if (!Intrinsics.areEqual(this.installReferrer, that.installReferrer)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.isCt, that.isCt);
         }
      }
   }

   @Override
   public int hashCode() {
      // The hashes are folded with factor 31. For field hashes 1, 2 and 3 the result is (1*31 +
      // 2)*31 + 3 = 1026.
      return (this.actualTimestamp.hashCode() * 31 + this.installReferrer.hashCode()) * 31 + this.isCt.hashCode();
   }

   @Override
   public String toString() {
      return "MetaInstallReferrer(_actual_timestamp=" + this.actualTimestamp + ", _install_referrer=" + this.installReferrer + ", _is_ct=" + this.isCt + ')';
   }
}
