package com.instabug.library.internal.filestore;

/**
 * Picks the running span's directory (null when no span runs).
 */
public final class CurrentSpanSelector implements SpanSelector {
    @Override
    public Object invoke(Object input) {
        return ((SpansDirectory) input).getCurrentSpanDirectory();
    }
}
