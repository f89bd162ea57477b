/*
 * Provides one shared metadata value with byte code 0 that always reports itself as default and
 * prints the default session value.
 */
package o;

/**
 * Singleton metadata value.
 */
public final class DefaultSession extends MetadataValue {
    public static final DefaultSession INSTANCE = new DefaultSession();

    private DefaultSession() {
        super((byte) 0);
    }

    @Override
    public String toString() {
        return format(Sessions.Companion.defaultValue());
    }

    @Override
    public boolean isDefault() {
        return true;
    }
}
