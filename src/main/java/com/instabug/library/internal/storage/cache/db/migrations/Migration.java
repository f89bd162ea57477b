package com.instabug.library.internal.storage.cache.db.migrations;

import android.database.sqlite.SQLiteDatabase;

/**
 * One change to the SDK's database schema, applied on upgrade.
 */
public interface Migration {
    void migrate(SQLiteDatabase db);
}
