/*
 * Read-write property delegate contract: both methods receive the owning object and the Kotlin
 * property being accessed.
 */
package o;

import kotlin.reflect.KProperty;

public interface PropertyAccessor<T, V> {
    V getValue(T thisRef, KProperty<?> property);

    void setValue(T thisRef, KProperty<?> property, V value);
}
