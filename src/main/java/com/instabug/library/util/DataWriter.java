package com.instabug.library.util;

/**
 * Writes one piece of data (what a {@link Throttler} lets through).
 */
public interface DataWriter {
    void write(Object data);
}
