/*
 * Small factories for sets: one compared by identity, one viewing any Boolean-valued map, and a
 * copy-on-write set.
 */
package common;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class SetUtils
{
    /**
     * Members are compared with == instead of equals, so equal but distinct objects are kept
     * apart.
     */
    public static <E> Set<E> newIdentitySet() {
        return newSetFromMap(new IdentityHashMap<E, Boolean>());
    }
    
    /**
     * Collections.newSetFromMap rejects a non-empty map with IllegalArgumentException.
     */
    public static <E> Set<E> newSetFromMap(final Map<E, Boolean> map) {
        return Collections.newSetFromMap(map);
    }
    
    public static <E> CopyOnWriteArraySet<E> newCopyOnWriteSet() {
        return new CopyOnWriteArraySet<E>();
    }
}
