package com.app.dream11.react;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Message format is "Tag <tag> : <message>". For tag "a" and message "b" it reads "Tag a : b".
 */
public final class InHouseSQLiteDBException extends Throwable {
    public InHouseSQLiteDBException(String message, String tag) {
        super("Tag " + tag + " : " + message);
    }

    /**
     * The default tag, as Kotlin callers leave it out.
     */
    public InHouseSQLiteDBException(String message) {
        this(message, "SqLiteDBModuleImpl");
    }

    // bit 2 of defaultsMask selects the default tag
    public InHouseSQLiteDBException(String message, String tag, int defaultsMask, DefaultConstructorMarker marker) {
        // With that bit set, "x" becomes "Tag SqLiteDBModuleImpl : x".
        this(message, (defaultsMask & 2) != 0 ? "SqLiteDBModuleImpl" : tag);
    }
}
