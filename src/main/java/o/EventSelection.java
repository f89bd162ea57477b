package o;

/** The option the user picked ("yes", "cancel"), a property of {@link ContextNamedValueEvent}. */
public final class EventSelection extends PropertyValue<String> {
   public EventSelection(String value) {
      super("EventSelection", value);
   }
}
