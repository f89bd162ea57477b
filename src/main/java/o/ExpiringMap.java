/*
 * Wraps the map held by the superclass so that entries lapse after a fixed age. Each put stamps
 * the key with System.nanoTime() in insertTimes. Each put or get first sweeps out every key older
 * than expirationMillis from both maps. Expiry is lazy, so stale values stay in memory until the
 * next access.
 */
package o;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class ExpiringMap<K, V> extends fromAndroidAction<K, V> {
   private final long expirationMillis;
   private final HashMap<K, Long> insertTimes;

   /**
    * The int is a bit flag: when bit 0 is set, the passed expiration is ignored and one minute
    * (60000 ms) is used. The no-arg constructor passes 1, so it always gets one minute.
    */
   public ExpiringMap(long expirationMillis, int defaults) {
      this((defaults & 1) != 0?TimeUnit.MINUTES.toMillis(1L):expirationMillis);
   }

   public ExpiringMap(long expirationMillis) {
      this.expirationMillis = expirationMillis;
      this.insertTimes = new HashMap<>();
   }

   public ExpiringMap() {
      this(0L, 1);
   }

   @Override
   public void Instrument(K key, V value) {
      this.removeExpired();
      // nanoTime is monotonic, so wall-clock changes do not affect ages. Putting an existing key
      // again replaces its stamp and restarts its lifetime.
      this.insertTimes.put(key, System.nanoTime());
      Map<K, V> values = this.invoke();
      values.put(key, value);
   }

   @Override
   public V Instrument(K key) {
      this.removeExpired();
      return this.invoke().get(key);
   }

   private final void removeExpired() {
      // Expired keys are gathered first and removed in a second pass, because removing from
      // insertTimes while iterating its entrySet would throw ConcurrentModificationException.
      Map<K, Long> expired = new LinkedHashMap<>();
      Iterator<Map.Entry<K, Long>> entries = this.insertTimes.entrySet().iterator();

      while(entries.hasNext()) {
         Map.Entry<K, Long> entry = entries.next();
         long insertTime = entry.getValue();
         boolean isExpired;
         // Example: with 60000 ms, an entry stamped 61 s ago is 61e9 ns old, which is above 60e9
         // ns, so it expires. An age of exactly 60e9 ns is kept, because the test is strict.
         if(System.nanoTime() - insertTime > TimeUnit.MILLISECONDS.toNanos(this.expirationMillis)) {
            isExpired = true;
         } else {
            isExpired = false;
         }

         if(isExpired) {
            expired.put(entry.getKey(), entry.getValue());
         }
      }

      entries = expired.entrySet().iterator();

      while(entries.hasNext()) {
         Map.Entry<K, Long> entry = entries.next();
         Map<K, V> values = this.invoke();
         values.remove(entry.getKey());
         this.insertTimes.remove(entry.getKey());
      }
   }
}
