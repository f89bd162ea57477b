package com.instabug.library.sessionreplay.monitoring;

import kotlin.jvm.internal.Intrinsics;


/**
 * The message is the file name followed by " Doesn't exist.", for example "a.json Doesn't exist."
 */
public final class FileMissingException extends Exception {
    public FileMissingException(String fileName) {
        super(requireFileName(fileName) + " Doesn't exist.");
    }

    // The null check has to run before the superclass constructor.
    private static String requireFileName(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        return fileName;
    }
}
