package o;

import java.util.Arrays;
import java.util.List;

/** A value made from the twelve values of a {@link runQueryOnBackgroundThread}, kept in order. */
public class SwitchCompat {
    private final List<Object> values;

    public SwitchCompat(Object... values) {
        this.values = Arrays.asList(values);
    }
}
