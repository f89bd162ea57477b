package com.instabug.library.sessionreplay.monitoring;

import kotlin.jvm.internal.Intrinsics;


/**
 * The message is the directory name followed by " Doesn't exist.", for example "spans Doesn't
 * exist."
 */
public final class DirectoryMissingException extends Exception {
    public DirectoryMissingException(String directoryName) {
        super(requireDirectoryName(directoryName) + " Doesn't exist.");
    }

    // The null check has to run before the superclass constructor.
    private static String requireDirectoryName(String directoryName) {
        Intrinsics.checkNotNullParameter(directoryName, "directoryName");
        return directoryName;
    }
}
