package com.instabug.library.internal.filestore;

/**
 * Picks a list of span directories out of a {@link SpansDirectory}.
 */
public interface MultiSpanSelector extends n {
}
