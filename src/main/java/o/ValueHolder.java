/*
 * Declares clearing, reading the held value, its size and its Class.
 */
package o;

public interface ValueHolder<Z> {
    void clear();

    Z get();

    int getSize();

    Class<Z> getType();
}
