/*
 * A property read from a single receiver, which can also be called as a function from receiver to
 * value.
 */
package o;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public interface Property1<T, V> extends KProperty<V>, Function1<T, V> {

    V get(T thisRef);

    Object getDelegate(T thisRef);

    Getter<T, V> getGetter();

    interface Getter<T, V> extends KProperty.Getter<V>, Function1<T, V> {}
}
