/*
 * Runs a block inside a SQLite transaction and returns the block's result.
 */
package com.sendbird.android.internal.caching;

import android.database.sqlite.SQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class DBUtilKt {
    public static final <T> T transaction(SQLiteDatabase database, Function0<? extends T> runnable) {
        Intrinsics.checkNotNullParameter(database, "<this>");
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        // The transaction is marked successful only if the block returns; if the block throws,
        // endTransaction in finally rolls it back and the exception propagates.
        try {
            database.beginTransaction();
            Object result = runnable.invoke();
            database.setTransactionSuccessful();
            return (T) result;
        } finally {
            database.endTransaction();
        }
    }
}
