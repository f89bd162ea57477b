/*
 * Immutable holder for one long persistence interval. Equality, hash and text form all come from
 * that single field, so two instances with the same interval are interchangeable as map keys.
 */
package o;

public final class EventsPersistenceConfig {
   private final long persistentInterval;

   public EventsPersistenceConfig(long persistentInterval) {
      this.persistentInterval = persistentInterval;
   }

   public final long getPersistentInterval() {
      return this.persistentInterval;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      }
      if(!(other instanceof EventsPersistenceConfig)) {
         return false;
      }
      EventsPersistenceConfig config = (EventsPersistenceConfig)other;
      return this.persistentInterval == config.persistentInterval;
   }

   public int hashCode() {
      // Long.hashCode XORs the high and low 32 bits, which keeps it consistent with equals on the
      // same field.
      return Long.hashCode(this.persistentInterval);
   }

   public String toString() {
      return "EventsPersistenceConfig(persistentInterval=" + this.persistentInterval + ')';
   }
}
