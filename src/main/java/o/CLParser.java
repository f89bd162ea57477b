package o;

/**
 * One analytics property of ChatListLoadedEvent (isNotificationUnsubscribed): the value it puts in the payload.
 */
public final class CLParser {
   private final Boolean value;

   public CLParser(Boolean value) {
      this.value = value;
   }

   public final Boolean CampaignStorageManager$storage$2() {
      return this.value;
   }

   @Override
   public int hashCode() {
      return java.util.Objects.hashCode(this.value);
   }

   @Override
   public boolean equals(Object other) {
      return this == other || (other instanceof CLParser && java.util.Objects.equals(this.value, ((CLParser) other).value));
   }

   @Override
   public String toString() {
      return "isNotificationUnsubscribed(value=" + this.value + ')';
   }
}
