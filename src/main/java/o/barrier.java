package o;

/**
 * One analytics property of ChatListLoadedEvent (source): the value it puts in the payload.
 */
public final class barrier {
   private final String value;

   public barrier(String value) {
      this.value = value;
   }

   public final String CampaignStorageManager$storage$2() {
      return this.value;
   }

   @Override
   public int hashCode() {
      return java.util.Objects.hashCode(this.value);
   }

   @Override
   public boolean equals(Object other) {
      return this == other || (other instanceof barrier && java.util.Objects.equals(this.value, ((barrier) other).value));
   }

   @Override
   public String toString() {
      return "source(value=" + this.value + ')';
   }
}
