/*
 * Immutable value pairing bullet text with a flag, with equality and hashing over both fields.
 */
package o;

public final class BulletPoint {
   private final String text;
   private final boolean symbolRequired;

   public BulletPoint(String text, boolean symbolRequired) {
      NullChecks.checkNotNullParameter((Object)text, "text");
      this.text = text;
      this.symbolRequired = symbolRequired;
   }

   // Bit 2 of the mask makes symbolRequired fall back to false.
   public BulletPoint(String text, boolean symbolRequired, int defaultsMask) {
      // For example, a mask of 2 or 3 forces false, while a mask of 0 or 1 keeps the passed flag.
      this(text, (defaultsMask & 2) != 0 ? false : symbolRequired);
   }

   public final boolean isSymbolRequired() {
      return this.symbolRequired;
   }

   public final String getText() {
      return this.text;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BulletPoint)) {
         return false;
      } else {
         BulletPoint point = (BulletPoint)other;
         if (!NullChecks.areEqual((Object)this.text, (Object)point.text)) {
            return false;
         } else {
            // Text is compared by content, so two points built from equal strings and the same
            // flag are equal.
            return this.symbolRequired == point.symbolRequired;
         }
      }
   }

   @Override
   public int hashCode() {
      int hash = this.text.hashCode();
      // The text hash times 31, plus 1 or 0 for the flag; text "a" with the flag set gives 97 * 31
      // + 1 = 3008.
      return hash * 31 + (this.symbolRequired ? 1 : 0);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("BulletPoint(text=");
      builder.append(this.text);
      builder.append(", symbolRequired=");
      builder.append(this.symbolRequired);
      builder.append(')');
      return builder.toString();
   }
}
