/*
 * Holds four non-null location values and turns them into a tracking property map keyed by field
 * name, plus a fixed event name. Equality, hashing and the string form all use the same four
 * fields, so two events built from equal parts compare equal and hash alike.
 */
package o;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Event describing where a native (.so) library is stored, downloaded and loaded from.
 */
public final class SoDownloadEvent implements TrackedEvent {
   private final SplineSet$CustomSet currentLocalStorage;
   private final NativeLibDir nativelibdir;
   private final SoDownloadPath soDownloadPath;
   private final SoLoadPath soloadPath;

   public SoDownloadEvent(SplineSet$CustomSet currentLocalStorage, NativeLibDir nativelibdir, SoDownloadPath soDownloadPath, SoLoadPath soloadPath) {
     // Each null argument throws here before any field is set, which lets hashCode call hashCode
     // on every field without null checks.
     Intrinsics.checkNotNullParameter(currentLocalStorage, "_currentLocalStorage");
     Intrinsics.checkNotNullParameter(nativelibdir, "_nativelibdir");
     Intrinsics.checkNotNullParameter(soDownloadPath, "_soDownloadPath");
     Intrinsics.checkNotNullParameter(soloadPath, "_soloadPath");
     this.currentLocalStorage = currentLocalStorage;
     this.nativelibdir = nativelibdir;
     this.soDownloadPath = soDownloadPath;
     this.soloadPath = soloadPath;
   }

   @Override
   public Map<String, Object> getProperties() {
      // A new map is built on each call, so a caller may change it without affecting the event;
      // entry order is not defined because HashMap is used.
      Map<String, Object> map = new HashMap<>();
      map.put("eventName", "SoDownloadEvent");
      map.put("currentLocalStorage", currentLocalStorage.getValue());
      map.put("nativelibdir", nativelibdir.getValue());
      map.put("soDownloadPath", soDownloadPath.getValue());
      map.put("soloadPath", soloadPath.getValue());
      return map;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SoDownloadEvent)) {
         return false;
      } else {
         SoDownloadEvent event = (SoDownloadEvent)other;
         if (!Intrinsics.areEqual(this.currentLocalStorage, event.currentLocalStorage)) {
            return false;
         } else if (!Intrinsics.areEqual(this.nativelibdir, event.nativelibdir)) {
            return false;
         } else if (!Intrinsics.areEqual(this.soDownloadPath, event.soDownloadPath)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.soloadPath, event.soloadPath);
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines the four hashes as ((a*31+b)*31+c)*31+d with wrapping int arithmetic; for hashes
      // 1, 2, 3, 4 this gives 33, then 1026, then 31810.
      int result = this.currentLocalStorage.hashCode();
      result = (result * 31 + this.nativelibdir.hashCode()) * 31 + this.soDownloadPath.hashCode();
      return result * 31 + this.soloadPath.hashCode();
   }

   @Override
   public String toString() {
      return "SoDownloadEvent(_currentLocalStorage=" + this.currentLocalStorage + ", _nativelibdir=" + this.nativelibdir + ", _soDownloadPath=" + this.soDownloadPath + ", _soloadPath=" + this.soloadPath + ')';
   }
}
