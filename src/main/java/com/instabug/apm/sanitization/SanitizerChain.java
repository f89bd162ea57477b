package com.instabug.apm.sanitization;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs its sanitizers in the order they were added, each on the previous one's output; a null
 * output ends the chain with null (the item is dropped).
 */
public final class SanitizerChain<T> implements Sanitizer<T> {
    private final List<Sanitizer<T>> sanitizers = new ArrayList<>();

    public void add(Sanitizer<T> sanitizer) {
        sanitizers.add(sanitizer);
    }

    @Override
    public T sanitize(T item) {
        T current = item;
        for (Sanitizer<T> sanitizer : sanitizers) {
            if (current == null) return null;
            if (sanitizer != null) current = sanitizer.sanitize(current);
        }
        return current;
    }
}
