/*
 * Wraps one non-null name string as a value whose equality and hash code depend only on that name.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackName {
   private final String name;

   public final String getName() {
      return this.name;
   }

   public CallbackName(String _name) {
      // Null is rejected here, so hashCode and equals can use name without a null check.
      Intrinsics.checkNotNullParameter(_name, "_name");
      this.name = _name;
   }

   @Override
   public int hashCode() {
      return this.name.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CallbackName)) {
         return false;
      } else {
         CallbackName that = (CallbackName)other;
         if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public String toString() {
      // The printed label is ReactCallBack rather than the class name.
      return "ReactCallBack(_name=" + this.name + ')';
   }
}
