/*
 * Adds a nullable text fingerprint column to crashes_table only when that column is absent, so
 * running the migration again on an upgraded database changes nothing. The check reads column
 * names from an empty query result, and migrate acts on its answer.
 */
package com.instabug.library.internal.storage.cache.db.migrations;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import runtime.Result;

import org.jetbrains.annotations.NotNull;


/**
 * Adds `fingerprint` column to `crashes_table` DB.
 */
public final class AddCrashFingerprintMigration implements Migration {

    /**
     * A zero-row query is enough to expose the table's column metadata, and getColumnIndex returns
     * -1 for a missing column. Any exception, such as a missing table, is wrapped as a failure and
     * reported as false.
     */
    private boolean hasFingerprintColumn(SQLiteDatabase database) {
        Object result;
        try {
            boolean hasFingerprintColumn = false;
            Cursor cursor = database.rawQuery("SELECT * FROM crashes_table LIMIT 0", new String[0]);
            if (cursor != null) {
                int columnIndex;
                try {
                    columnIndex = cursor.getColumnIndex("fingerprint");
                } catch (Throwable e) {
                    // Closes the cursor before rethrowing so a failed lookup does not leave it
                    // open; the outer catch then turns the error into false.
                    cursor.close();
                    throw e;
                }
                if (columnIndex != -1) {
                    hasFingerprintColumn = true;
                }
                cursor.close();
            }
            result = Result.constructor_impl(hasFingerprintColumn);
        } catch (Throwable e) {
            result = Result.constructor_impl(ResultKt.createFailure(e));
        }
        // Any failure while reading the schema counts as a missing column
        return (Boolean) (Result.isFailure_impl(result) ? Boolean.FALSE : result);
    }

    @Override
    public void migrate(@NotNull SQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        // Condition added to not allow this migration to run twice
        if (hasFingerprintColumn(db)) {
            return;
        }
        // Also reached when the check failed, so an error such as a missing table shows up here as
        // an exception from execSQL.
        db.execSQL("ALTER TABLE crashes_table ADD COLUMN fingerprint TEXT DEFAULT NULL;");
    }

}
