package com.instabug.library.internal.filestore;

import java.io.File;
import java.util.List;

/**
 * A directory of spans: the running span's directory and the directories of older spans. The SDK's
 * operation scopes ({@link OperationScopeBuilder#onSpan}, {@code onMultiSpans}) read it through
 * {@code a()} and {@code b()}.
 */
public abstract class SpansDirectory extends y {
    public SpansDirectory(File parent, String name) {
        super(parent, name);
    }

    public abstract Directory getCurrentSpanDirectory();

    public abstract List getOldSpansDirectories();

    @Override
    public Directory a() {
        return getCurrentSpanDirectory();
    }

    @Override
    public List b() {
        return getOldSpansDirectories();
    }
}
