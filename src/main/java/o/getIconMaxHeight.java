/*
 * Generic helpers that return a typed null or their argument unchanged.
 */
package o;

public final class getIconMaxHeight {
   public static <T> T nullValue() {
      return null;
   }

   public static <T> T identity(T value) {
      return value;
   }
}
