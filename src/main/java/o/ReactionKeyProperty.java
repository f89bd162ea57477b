package o;

/** The reaction's key, a property of {@link ReactionTabSelectedEvent}. */
public final class ReactionKeyProperty extends PropertyValue<String> {
   public ReactionKeyProperty(String value) {
      super("ReactionKeyProperty", value);
   }
}
