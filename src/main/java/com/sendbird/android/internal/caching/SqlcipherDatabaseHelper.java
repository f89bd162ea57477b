/*
 * Creates, opens and migrates the encrypted cache database, which holds one channel table and one
 * message table. SQLiteOpenHelper calls onConfigure, then onCreate or onUpgrade as the stored
 * version requires, then onOpen. Each step is logged and forwarded to the DBInitHandler, which
 * also supplies the file name and target version. Depending on the old version, migration either
 * drops and rebuilds both tables while clearing stored channel sync data, or adds a status column
 * and deletes feed-channel messages.
 */
package com.sendbird.android.internal.caching;

import android.content.Context;

import com.sendbird.android.channel.ChannelType;
import com.sendbird.android.internal.handler.DBInitHandler;
import com.sendbird.android.internal.log.Logger;
import com.sendbird.android.internal.log.PredefinedTag;
import com.sendbird.android.internal.pref.LocalCachePrefs;

import net.zetetic.database.DatabaseErrorHandler;
import net.zetetic.database.sqlcipher.SQLiteDatabase;
import net.zetetic.database.sqlcipher.SQLiteDatabaseHook;
import net.zetetic.database.sqlcipher.SQLiteOpenHelper;

import o.NullChecks;

public class SqlcipherDatabaseHelper extends SQLiteOpenHelper {
    private final DBInitHandler handler;

    public SqlcipherDatabaseHelper(Context context, DBInitHandler handler, String password, int minimumSupportedVersion, DatabaseErrorHandler errorHandler, SQLiteDatabaseHook hook, boolean enableWriteAheadLogging) {
        // The password and hook are passed up so every connection is keyed; the null factory
        // selects the default cursor factory.
        super(context.getApplicationContext(), handler.getDbName(), password, null, handler.getDbVersion(), minimumSupportedVersion, errorHandler, hook, enableWriteAheadLogging);
        this.handler = handler;
    }

    public final DBInitHandler getHandler() {
        return this.handler;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        NullChecks.checkNotNullParameter(db, "db");
        Logger.it(PredefinedTag.DB, ">> SendbirdDataBaseHelper::onCreate()");
        this.handler.onCreate();
        // channel_url is the primary key, so each channel URL has at most one row.
        db.execSQL("CREATE TABLE IF NOT EXISTS sendbird_channel_table (channel_url TEXT PRIMARY KEY, created_at INTEGER, channel_type TEXT, has_last_message INTEGER DEFAULT 0, is_frozen INTEGER DEFAULT 0, is_super INTEGER DEFAULT 0, is_broadcast INTEGER DEFAULT 0, is_exclusive INTEGER DEFAULT 0, is_public INTEGER DEFAULT 0, custom_type TEXT, member_count INTEGER, member_state TEXT, channel_name TEXT, last_message_ts INTEGER, synced_range_oldest INTEGER, synced_range_latest INTEGER, synced_range_prev_done INTEGER DEFAULT 0, serialized_data BLOB)");
        // The composite key lets the same message_id appear more than once in a channel only when
        // request_id differs.
        db.execSQL("CREATE TABLE IF NOT EXISTS sendbird_message_table (channel_url TEXT, channel_type TEXT, message_id INTEGER, request_id INTEGER, created_at INTEGER NOT NULL, updated_at INTEGER DEFAULT 0, sending_status TEXT DEFAULT 'none', custom_type TEXT, sender_user_id TEXT, message_type TEXT, notification_message_status TEXT DEFAULT 'NONE', parent_message_id INTEGER DEFAULT 0, is_reply_to_channel INTEGER DEFAULT 0, poll_id INTEGER DEFAULT 0, serialized_data BLOB, auto_resend_registered INTEGER DEFAULT 0, PRIMARY KEY (channel_url, message_id, request_id))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        NullChecks.checkNotNullParameter(db, "db");
        Logger.it(PredefinedTag.DB, ">> SendbirdDataBaseHelper::onUpgrade oldVersion=" + oldVersion + ", newVersion=" + newVersion);
        // The handler is notified before any migration step runs.
        this.handler.onUpgrade(oldVersion, newVersion);
        // For example, old version 4004 rebuilds both tables, whose new schema already includes
        // notification_message_status; 4005 adds that column and deletes feed messages; 4006 and
        // above change nothing.
        if (oldVersion < 4005) {
            clearAndRecreateDataBase(db);
        } else if (oldVersion < 4006) {
            addMessageStatus(db);
            deleteAllFeedNotifications(db);
        }
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        NullChecks.checkNotNullParameter(db, "db");
        super.onConfigure(db);
        Logger.it(PredefinedTag.DB, ">> SendbirdDataBaseHelper::onConfigure()");
        // This runs each time a connection is configured, before create or upgrade, so the
        // database is used without write-ahead logging.
        db.disableWriteAheadLogging();
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        NullChecks.checkNotNullParameter(db, "db");
        super.onOpen(db);
        Logger.it(PredefinedTag.DB, ">> SendbirdDataBaseHelper::onOpen()");
        // Fires after any create or upgrade has finished.
        this.handler.onOpened();
    }

    /**
     * Every cached row is destroyed, so the channel sync data kept outside the database is removed
     * too and no longer refers to rows that are gone.
     */
    private final void clearAndRecreateDataBase(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS sendbird_channel_table");
        db.execSQL("CREATE TABLE IF NOT EXISTS sendbird_channel_table (channel_url TEXT PRIMARY KEY, created_at INTEGER, channel_type TEXT, has_last_message INTEGER DEFAULT 0, is_frozen INTEGER DEFAULT 0, is_super INTEGER DEFAULT 0, is_broadcast INTEGER DEFAULT 0, is_exclusive INTEGER DEFAULT 0, is_public INTEGER DEFAULT 0, custom_type TEXT, member_count INTEGER, member_state TEXT, channel_name TEXT, last_message_ts INTEGER, synced_range_oldest INTEGER, synced_range_latest INTEGER, synced_range_prev_done INTEGER DEFAULT 0, serialized_data BLOB)");
        db.execSQL("DROP TABLE IF EXISTS sendbird_message_table;");
        db.execSQL("CREATE TABLE IF NOT EXISTS sendbird_message_table (channel_url TEXT, channel_type TEXT, message_id INTEGER, request_id INTEGER, created_at INTEGER NOT NULL, updated_at INTEGER DEFAULT 0, sending_status TEXT DEFAULT 'none', custom_type TEXT, sender_user_id TEXT, message_type TEXT, notification_message_status TEXT DEFAULT 'NONE', parent_message_id INTEGER DEFAULT 0, is_reply_to_channel INTEGER DEFAULT 0, poll_id INTEGER DEFAULT 0, serialized_data BLOB, auto_resend_registered INTEGER DEFAULT 0, PRIMARY KEY (channel_url, message_id, request_id))");
        LocalCachePrefs.INSTANCE.removeChannelSyncData();
    }

    private final void addMessageStatus(SQLiteDatabase db) {
        // Existing rows receive 'NONE'. This is only reached from version 4005, whose table lacks
        // the column; SQLite rejects adding a column that already exists.
        db.execSQL("ALTER TABLE sendbird_message_table ADD notification_message_status TEXT DEFAULT 'NONE'");
    }

    private final void deleteAllFeedNotifications(SQLiteDatabase db) {
        // Deletes every message whose channel_type equals the FEED type value, across all feed
        // channels.
        db.delete("sendbird_message_table", "channel_type = '" + ChannelType.FEED.getValue() + '\'', null);
    }
}
