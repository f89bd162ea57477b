package o;

/** The connection status, a value of BlockActionEvent (o/BlockActionEvent.kt). */
public final class ConnectionStatusValue extends PropertyValue<String> {
   public ConnectionStatusValue(String value) {
      super("ConnectionStatusValue", value);
   }

   public String getValue() {
      return get();
   }
}
