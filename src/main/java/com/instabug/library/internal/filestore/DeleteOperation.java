package com.instabug.library.internal.filestore;

import kotlin.Unit;
import kotlin.io.FilesKt;

/**
 * Deletes a directory with everything in it.
 */
public final class DeleteOperation implements FileOperation<Directory, Unit> {
    public void operateOn(Directory directory) {
        FilesKt.deleteRecursively(directory);
    }

    @Override
    public Unit invoke(Directory directory) {
        operateOn(directory);
        return Unit.INSTANCE;
    }
}
