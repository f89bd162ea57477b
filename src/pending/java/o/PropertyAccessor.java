package o;

/**
 * Gets and sets a V tied to thisRef and a property.
 */
public interface PropertyAccessor<T, V> {
    V getValue(T thisRef, Property<?> property);

    void setValue(T thisRef, Property<?> property, V value);
}
