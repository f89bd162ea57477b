/*
 * Iterates elements of type T and maps any element to a key of type K through get.
 */
package common;

import java.util.Iterator;

public interface KeyedIterable<T, K>
{

    public abstract K get(T t);

    public abstract Iterator<T> iterator();
}
