package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class Device {
    private final Object value;

    public Device(Object value) {
        this.value = value;
    }

    public Object invoke() {
        return this.value;
    }

    /** The value as a context, for a device property made from the app's context; else the application's. */
    public android.content.Context getContext() {
        return this.value instanceof android.content.Context
                ? (android.content.Context) this.value
                : com.app.dream11.dream11.DreamApplication.getAppContext();
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof Device && java.util.Objects.equals(this.value, ((Device) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "Device(value=" + this.value + ')';
    }
}
