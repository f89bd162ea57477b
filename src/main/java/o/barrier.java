package o;

/**
 * One analytics property of ChatListLoadedEvent (source): the value it puts in the payload.
 */
public final class barrier extends PropertyValue<String> {
   public barrier(String value) {
      super("source", value);
   }

   public final String CampaignStorageManager$storage$2() {
      return get();
   }
}
