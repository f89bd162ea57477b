/*
 * Marker type whose private constructor leaves INSTANCE as the only object of it.
 */
package app;

public final class SingletonMarker {
   public static final SingletonMarker INSTANCE = new SingletonMarker();

   private SingletonMarker() {
   }
}
