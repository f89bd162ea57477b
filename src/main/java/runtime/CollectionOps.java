package runtime;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Kotlin's set operators as the Java halves call them: emptySet, plus and minus of an Iterable (new sets, insertion order kept). */
public final class CollectionOps {
    private CollectionOps() {
    }

    public static <T> Set<T> emptySet() {
        return Collections.emptySet();
    }

    public static <T> Set<T> plus(Set<? extends T> set, Iterable<? extends T> elements) {
        Set<T> result = new LinkedHashSet<>(set);
        for (T element : elements) result.add(element);
        return result;
    }

    public static <T> Set<T> minus(Set<? extends T> set, Iterable<?> elements) {
        Set<T> result = new LinkedHashSet<>(set);
        for (Object element : elements) result.remove(element);
        return result;
    }
}
