package com.instabug.library.internal.filestore;

import java.util.ArrayList;

/**
 * Picks the old spans' directories, leaving the running span alone.
 */
public final class CleanseSpanSelector implements MultiSpanSelector {
    @Override
    public Object invoke(Object input) {
        return new ArrayList(((SpansDirectory) input).getOldSpansDirectories());
    }
}
