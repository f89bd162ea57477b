package com.instabug.library.internal.filestore;

import kotlin.Unit;

/**
 * Writes a serializable's JSON into the file that the selector picks in a directory (the SDK's
 * {@link WriteJSONToFile} does the writing).
 */
public final class WriteDataToFile implements FileOperation<Directory, Unit> {
    private final FileSelector fileSelector;
    private final JsonSerializable data;

    public WriteDataToFile(FileSelector fileSelector, JsonSerializable data) {
        this.fileSelector = fileSelector;
        this.data = data;
    }

    @Override
    public Unit invoke(Directory directory) {
        new WriteJSONToFile(this.fileSelector, this.data.toJson()).invoke(directory);
        return Unit.INSTANCE;
    }
}
