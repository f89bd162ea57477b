package o;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Kotlin's listOf helpers as the package files call them.
 */
public final class ListFactory {
    private ListFactory() {
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> listOf(Object[] items) {
        return new ArrayList<>((List<T>) Arrays.asList(items));
    }
}
