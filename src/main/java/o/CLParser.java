package o;

/**
 * One analytics property of ChatListLoadedEvent (isNotificationUnsubscribed): the value it puts in the payload.
 */
public final class CLParser extends PropertyValue<Boolean> {
   public CLParser(Boolean value) {
      super("isNotificationUnsubscribed", value);
   }

   public final Boolean CampaignStorageManager$storage$2() {
      return get();
   }
}
