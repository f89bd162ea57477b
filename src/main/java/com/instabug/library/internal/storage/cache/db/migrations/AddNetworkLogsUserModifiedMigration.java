package com.instabug.library.internal.storage.cache.db.migrations;

import android.database.sqlite.SQLiteDatabase;

import com.instabug.library.internal.storage.cache.db.SchemaUtils;

import org.jetbrains.annotations.NotNull;

import o.ViewStubBindingAdapter;

/**
 * Adds `user_modified` column to `network_logs` DB.
 */
public final class AddNetworkLogsUserModifiedMigration implements Migration {

    @Override
    public void migrate(@NotNull SQLiteDatabase db) {
        ViewStubBindingAdapter.Instrument(db, "db");
        // Condition added to not allow this migration to run twice
        if (SchemaUtils.ColumnChecker.hasColumn(db, "network_logs", "user_modified")) {
            return;
        }
        // Existing rows get 0. SQLite rejects adding a column that already exists, so the check
        // above must run first.
        db.execSQL("ALTER TABLE network_logs ADD COLUMN user_modified  BOOLEAN DEFAULT 0");
    }

}
