package o;

/**
 * One analytics property of ChatListLoadedEvent (screen): the value it puts in the payload.
 */
public final class Dimension$Type extends PropertyValue<String> {
   public Dimension$Type(String value) {
      super("screen", value);
   }

   public final String $values() {
      return get();
   }
}
