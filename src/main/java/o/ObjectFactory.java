package o;

/**
 * Makes a new instance of a class through its no-argument constructor.
 */
public final class ObjectFactory {
    private ObjectFactory() {
    }

    public static <T> T create(Class<T> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + type.getName(), e);
        }
    }
}
