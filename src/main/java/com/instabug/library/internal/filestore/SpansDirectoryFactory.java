package com.instabug.library.internal.filestore;

/**
 * Builds a spans directory for the span id last given to {@code setCurrentSpanId}.
 */
public interface SpansDirectoryFactory extends z {
}
