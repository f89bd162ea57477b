package com.instabug.library.internal.filestore;

import kotlin.Unit;

/**
 * Makes a span's directory (and its parents) if it is not there yet.
 */
public final class PrepareSpanDirectory implements FileOperation<Directory, Unit> {
    @Override
    public Unit invoke(Directory directory) {
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return Unit.INSTANCE;
    }
}
