package o;

import java.io.IOException;

/**
 * Keyed lookup contract; of its operations, only load declares IOException.
 */
public interface TransitionFlag {
    void clear();

    boolean contains(LookupKey key);

    LookupResult load(LookupKey key, LookupSource source) throws IOException;

    void remove(LookupKey key);

    long size();

    boolean accepts(LookupKey key);

    LookupResult get(LookupKey key);

    boolean isValid(LookupKey key);
}
