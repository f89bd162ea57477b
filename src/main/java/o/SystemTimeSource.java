/*
 * Single shared TimeSource backed by System.currentTimeMillis(). getInstance creates the instance
 * lazily on its first call and returns that same one afterwards.
 */
package o;

public class SystemTimeSource implements TimeSource {
   private static SystemTimeSource instance = null;

   private SystemTimeSource() {
   }

   public static SystemTimeSource getInstance() {
      if(instance == null) {
         instance = new SystemTimeSource();
      }

      return instance;
   }

   public long currentTimeMillis() {
      return System.currentTimeMillis();
   }
}
