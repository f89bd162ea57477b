package app;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Collection helpers (SctListReader). */
public final class CollectionUtil {
    private CollectionUtil() {
    }

    /** An unmodifiable copy of the list. */
    public static <T> List<T> toList(List<T> list) {
        return Collections.unmodifiableList(new ArrayList<>(list));
    }
}
