package o;

/**
 * A held resource in Glide's shape: its value, the value's class, its size in bytes, and a release
 * that frees it ({@code ByteArrayResource} holds a byte array).
 */
public interface ValueResource<T> {
    Object get();

    Class<T> getValueClass();

    int size();

    void release();
}
