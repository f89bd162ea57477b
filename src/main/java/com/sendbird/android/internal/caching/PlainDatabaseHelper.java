/*
 * SQLite open helper for the cache that defines two tables, channels keyed by URL and messages
 * keyed by channel URL, message id and request id. It forwards each lifecycle step to the
 * DBInitHandler, which also supplies the database name and version. Upgrades from below version
 * 4005 drop and rebuild both tables and wipe the stored channel sync data. Upgrades from a version
 * of at least 4005 but below 4006 add the notification status column and delete cached
 * feed-channel messages. Write-ahead logging is switched off on every connection in onConfigure.
 */
package com.sendbird.android.internal.caching;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.sendbird.android.channel.ChannelType;
import com.sendbird.android.internal.handler.DBInitHandler;
import com.sendbird.android.internal.log.Logger;
import com.sendbird.android.internal.log.PredefinedTag;
import com.sendbird.android.internal.pref.LocalCachePrefs;
import kotlin.jvm.internal.Intrinsics;


public class PlainDatabaseHelper extends SQLiteOpenHelper {
    private final DBInitHandler handler;

    public PlainDatabaseHelper(Context context, DBInitHandler handler) {
        // Name and version come from the handler; the version decides whether onCreate or
        // onUpgrade runs on first access.
        super(context.getApplicationContext(), handler.getDbName(), (SQLiteDatabase.CursorFactory) null, handler.getDbVersion());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(handler, "handler");
        this.handler = handler;
    }

    public final DBInitHandler getHandler() {
        return this.handler;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        Logger.it(PredefinedTag.DB, ">> SendbirdDataBaseHelper::onCreate()");
        // The handler is notified before the tables exist; both statements use IF NOT EXISTS, so
        // running them against tables that already exist leaves those tables in place.
        this.handler.onCreate();
        db.execSQL("CREATE TABLE IF NOT EXISTS sendbird_channel_table (channel_url TEXT PRIMARY KEY, created_at INTEGER, channel_type TEXT, has_last_message INTEGER DEFAULT 0, is_frozen INTEGER DEFAULT 0, is_super INTEGER DEFAULT 0, is_broadcast INTEGER DEFAULT 0, is_exclusive INTEGER DEFAULT 0, is_public INTEGER DEFAULT 0, custom_type TEXT, member_count INTEGER, member_state TEXT, channel_name TEXT, last_message_ts INTEGER, synced_range_oldest INTEGER, synced_range_latest INTEGER, synced_range_prev_done INTEGER DEFAULT 0, serialized_data BLOB)");
        // The key spans channel URL, message id and request id, so the same message id may appear
        // once for each different request id.
        db.execSQL("CREATE TABLE IF NOT EXISTS sendbird_message_table (channel_url TEXT, channel_type TEXT, message_id INTEGER, request_id INTEGER, created_at INTEGER NOT NULL, updated_at INTEGER DEFAULT 0, sending_status TEXT DEFAULT 'none', custom_type TEXT, sender_user_id TEXT, message_type TEXT, notification_message_status TEXT DEFAULT 'NONE', parent_message_id INTEGER DEFAULT 0, is_reply_to_channel INTEGER DEFAULT 0, poll_id INTEGER DEFAULT 0, serialized_data BLOB, auto_resend_registered INTEGER DEFAULT 0, PRIMARY KEY (channel_url, message_id, request_id))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Intrinsics.checkNotNullParameter(db, "db");
        Logger.it(PredefinedTag.DB, ">> SendbirdDataBaseHelper::onUpgrade oldVersion=" + oldVersion + ", newVersion=" + newVersion);
        // The handler hears of the upgrade before any schema change; an oldVersion of 4006 or
        // above runs no migration here.
        this.handler.onUpgrade(oldVersion, newVersion);
        // schemas older than 4005 are rebuilt; 4005 only lacks the notification status column
        if (oldVersion < 4005) {
            clearAndRecreateDataBase(db);
        } else if (oldVersion < 4006) {
            // Adding the column keeps existing rows, which receive the default 'NONE'; the feed
            // rows are then removed outright.
            addMessageStatus(db);
            deleteAllFeedNotifications(db);
        }
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        super.onConfigure(db);
        Logger.it(PredefinedTag.DB, ">> SendbirdDataBaseHelper::onConfigure()");
        // onConfigure runs for every connection before create, upgrade or open, so WAL stays off
        // for all access through this helper.
        db.disableWriteAheadLogging();
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        super.onOpen(db);
        Logger.it(PredefinedTag.DB, ">> SendbirdDataBaseHelper::onOpen()");
        // Runs after any create or upgrade has finished.
        this.handler.onOpened();
    }

    /**
     * Also clears the channel sync data kept in LocalCachePrefs, which lives outside the database
     * and is not reset by dropping the tables.
     */
    private final void clearAndRecreateDataBase(SQLiteDatabase database) {
        database.execSQL("DROP TABLE IF EXISTS sendbird_channel_table");
        database.execSQL("CREATE TABLE IF NOT EXISTS sendbird_channel_table (channel_url TEXT PRIMARY KEY, created_at INTEGER, channel_type TEXT, has_last_message INTEGER DEFAULT 0, is_frozen INTEGER DEFAULT 0, is_super INTEGER DEFAULT 0, is_broadcast INTEGER DEFAULT 0, is_exclusive INTEGER DEFAULT 0, is_public INTEGER DEFAULT 0, custom_type TEXT, member_count INTEGER, member_state TEXT, channel_name TEXT, last_message_ts INTEGER, synced_range_oldest INTEGER, synced_range_latest INTEGER, synced_range_prev_done INTEGER DEFAULT 0, serialized_data BLOB)");
        database.execSQL("DROP TABLE IF EXISTS sendbird_message_table;");
        database.execSQL("CREATE TABLE IF NOT EXISTS sendbird_message_table (channel_url TEXT, channel_type TEXT, message_id INTEGER, request_id INTEGER, created_at INTEGER NOT NULL, updated_at INTEGER DEFAULT 0, sending_status TEXT DEFAULT 'none', custom_type TEXT, sender_user_id TEXT, message_type TEXT, notification_message_status TEXT DEFAULT 'NONE', parent_message_id INTEGER DEFAULT 0, is_reply_to_channel INTEGER DEFAULT 0, poll_id INTEGER DEFAULT 0, serialized_data BLOB, auto_resend_registered INTEGER DEFAULT 0, PRIMARY KEY (channel_url, message_id, request_id))");
        LocalCachePrefs.INSTANCE.removeChannelSyncData();
    }

    private final void addMessageStatus(SQLiteDatabase database) {
        database.execSQL("ALTER TABLE sendbird_message_table ADD notification_message_status TEXT DEFAULT 'NONE'");
    }

    private final void deleteAllFeedNotifications(SQLiteDatabase database) {
        // Matches rows by the FEED channel type string written into the where clause, with no bind
        // arguments.
        database.delete("sendbird_message_table", "channel_type = '" + ChannelType.FEED.getValue() + '\'', (String[]) null);
    }
}
