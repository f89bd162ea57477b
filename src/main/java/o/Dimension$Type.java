package o;

/**
 * One analytics property of ChatListLoadedEvent (screen): the value it puts in the payload.
 */
public final class Dimension$Type {
   private final String value;

   public Dimension$Type(String value) {
      this.value = value;
   }

   public final String $values() {
      return this.value;
   }

   @Override
   public int hashCode() {
      return java.util.Objects.hashCode(this.value);
   }

   @Override
   public boolean equals(Object other) {
      return this == other || (other instanceof Dimension$Type && java.util.Objects.equals(this.value, ((Dimension$Type) other).value));
   }

   @Override
   public String toString() {
      return "screen(value=" + this.value + ')';
   }
}
