package o;

/**
 * What the analytics property classes of ChatListLoadedEvent share: a named value, equal to another
 * property of the same class with an equal value.
 */
public abstract class PropertyValue<T> {
   private final String name;
   private final T value;

   protected PropertyValue(String name, T value) {
      this.name = name;
      this.value = value;
   }

   protected final T get() {
      return this.value;
   }

   @Override
   public int hashCode() {
      return java.util.Objects.hashCode(this.value);
   }

   @Override
   public boolean equals(Object other) {
      return this == other || (other != null && other.getClass() == getClass()
            && java.util.Objects.equals(this.value, ((PropertyValue<?>) other).value));
   }

   @Override
   public String toString() {
      return this.name + "(value=" + this.value + ')';
   }
}
