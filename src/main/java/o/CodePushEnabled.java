/*
 * Immutable holder for one boolean flag. Equality, hashing and the string form depend only on that
 * flag, so two instances with the same value are interchangeable as map keys or in sets.
 */
package o;

public final class CodePushEnabled {
   private final boolean enabled;

   public CodePushEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   public final boolean getEnabled() {
      return this.enabled;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      // Same reference short-circuits. Otherwise only another CodePushEnabled with the same flag
      // is equal, so null or any other type gives false.
      if(this == other) {
         result = true;
      } else {
         if(other instanceof CodePushEnabled) {
            CodePushEnabled that = (CodePushEnabled)other;
            if(this.enabled == that.enabled) {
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
      byte hash;
      // The hash is 1 for true and 0 for false, which matches equals since the flag is the only
      // state.
      if(this.enabled) {
         hash = 1;
      } else {
         hash = 0;
      }

      return hash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("_Is_Codepush_Enabled_Boolean__(value=");
      builder.append(this.enabled);
      builder.append(')');
      return builder.toString();
   }
}
