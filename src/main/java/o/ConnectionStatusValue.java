package o;

/** The connection status, a property of {@link BlockActionEvent}. */
public final class ConnectionStatusValue extends PropertyValue<String> {
   public ConnectionStatusValue(String value) {
      super("ConnectionStatusValue", value);
   }

   public String getValue() {
      return get();
   }
}
