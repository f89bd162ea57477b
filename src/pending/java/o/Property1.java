package o;

public interface Property1<T, V> extends PropertyBase<V>, UnaryFunction<T, V> {

    /**
     * Reads the property's value for the receiver thisRef.
     */
    V get(T thisRef);

    Object getDelegate(T thisRef);

    Getter<T, V> getGetter();

    interface Getter<T, V> extends PropertyBase.Accessor<V>, UnaryFunction<T, V> {}
}
