package com.instabug.library.internal.storage.cache.db.migrations;

import android.database.sqlite.SQLiteDatabase;

import com.instabug.library.internal.storage.cache.db.SchemaUtils;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;


/**
 * Adds `user_modified` column to `network_logs` DB.
 */
public final class AddNetworkLogsUserModifiedMigration implements Migration {

    @Override
    public void migrate(@NotNull SQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        // Condition added to not allow this migration to run twice
        if (SchemaUtils.ColumnChecker.hasColumn(db, "network_logs", "user_modified")) {
            return;
        }
        // Existing rows get 0. SQLite rejects adding a column that already exists, so the check
        // above must run first.
        db.execSQL("ALTER TABLE network_logs ADD COLUMN user_modified  BOOLEAN DEFAULT 0");
    }

}
