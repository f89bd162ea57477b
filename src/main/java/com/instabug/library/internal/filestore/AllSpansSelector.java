package com.instabug.library.internal.filestore;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks every span's directory: the running one first, then the old ones.
 */
public final class AllSpansSelector implements MultiSpanSelector {
    @Override
    public Object invoke(Object input) {
        SpansDirectory directory = (SpansDirectory) input;
        List spans = new ArrayList();
        Directory current = directory.getCurrentSpanDirectory();
        if (current != null) {
            spans.add(current);
        }
        spans.addAll(directory.getOldSpansDirectories());
        return spans;
    }
}
