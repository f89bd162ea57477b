/*
 * Runs a callback inside a SQLCipher transaction and returns its result. The transaction is marked
 * successful only when the callback returns; if the callback throws, endTransaction in finally
 * rolls it back and the exception propagates.
 */
package com.sendbird.android.internal.caching;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

import o.NullChecks;
import kotlin.jvm.functions.Function0;

public final class SqlcipherDBUtilKt {
    public static final <T> T cipherTransaction(SQLiteDatabase database, Function0<? extends T> runnable) {
        NullChecks.checkNotNullParameter(database, "<this>");
        NullChecks.checkNotNullParameter(runnable, "runnable");
        try {
            database.beginTransaction();
            T t = runnable.invoke();
            database.setTransactionSuccessful();
            return t;
        } finally {
            database.endTransaction();
        }
    }
}
