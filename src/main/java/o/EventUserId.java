package o;

/** The other user's id, a property of {@link ContextNamedValueEvent}. */
public final class EventUserId extends PropertyValue<String> {
   public EventUserId(String value) {
      super("EventUserId", value);
   }
}
