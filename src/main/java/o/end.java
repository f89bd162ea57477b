package o;

/**
 * One analytics property of ChatListLoadedEvent (noOfChannels): the value it puts in the payload.
 */
public final class end {
   private final Integer value;

   public end(Integer value) {
      this.value = value;
   }

   public final Integer $values() {
      return this.value;
   }

   @Override
   public int hashCode() {
      return java.util.Objects.hashCode(this.value);
   }

   @Override
   public boolean equals(Object other) {
      return this == other || (other instanceof end && java.util.Objects.equals(this.value, ((end) other).value));
   }

   @Override
   public String toString() {
      return "noOfChannels(value=" + this.value + ')';
   }
}
