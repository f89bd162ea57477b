package o;

/**
 * One analytics property of ChatListLoadedEvent (noOfChannels): the value it puts in the payload.
 */
public final class end extends PropertyValue<Integer> {
   public end(Integer value) {
      super("noOfChannels", value);
   }

   public final Integer $values() {
      return get();
   }
}
