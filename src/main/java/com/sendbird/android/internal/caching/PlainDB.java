/*
 * Keeps a single SQLite cache and the two data access objects built on it. open creates the helper
 * once, gets writer and reader handles, builds the channel and message DAOs over them and sets
 * isOpened; later calls only report completion. close shuts the helper and clears the flag, and
 * clearAll empties both DAOs only while the cache is open. open and close synchronize on this
 * instance, while clearAll and the setters do not.
 */
package com.sendbird.android.internal.caching;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.sendbird.android.internal.caching.db.BaseChannelDao;
import com.sendbird.android.internal.caching.db.MessageDao;
import com.sendbird.android.internal.channel.BaseChannelDaoImpl;
import com.sendbird.android.internal.handler.DBInitHandler;
import com.sendbird.android.internal.log.Logger;
import com.sendbird.android.internal.log.PredefinedTag;
import com.sendbird.android.internal.message.MessageDaoImpl;
import kotlin.jvm.internal.Intrinsics;


public class PlainDB implements DB {
    private BaseChannelDao channelDao;
    private PlainDatabaseHelper helper;
    /**
     * Guards open: while true, open reuses the existing DAOs and helper; close resets it so the
     * next open builds new ones.
     */
    private boolean isOpened;
    private MessageDao messageDao;

    @Override
    public boolean isOpened() {
        return this.isOpened;
    }

    public void setOpened$sendbird_release(boolean isOpened) {
        this.isOpened = isOpened;
    }

    @Override
    public BaseChannelDao getChannelDao() {
        return this.channelDao;
    }

    public void setChannelDao$sendbird_release(BaseChannelDao channelDao) {
        this.channelDao = channelDao;
    }

    @Override
    public MessageDao getMessageDao() {
        return this.messageDao;
    }

    public void setMessageDao$sendbird_release(MessageDao messageDao) {
        this.messageDao = messageDao;
    }

    /**
     * Reports onStarted before any work and onCompleted on both paths, so the handler sees the
     * pair even when nothing new is opened; if getting a database throws, onCompleted is not
     * called and the flag stays false.
     */
    @Override
    public DB open(Context context, DBInitHandler handler) throws SQLException {
        DB db;
        synchronized (this) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(handler, "handler");
            Logger.it(PredefinedTag.DB, ">> DB::open(), isOpened: " + isOpened());
            handler.onStarted();
            if (!isOpened()) {
                PlainDatabaseHelper databaseHelper = createDatabaseHelper(context, handler);
                // Fetching the writable handle is what runs the helper's create or upgrade
                // callbacks when the schema needs them.
                SQLiteDatabase writableDatabase = databaseHelper.getWritableDatabase();
                SQLiteDatabase readableDatabase = databaseHelper.getReadableDatabase();
                Intrinsics.checkNotNullExpressionValue(writableDatabase, "writer");
                Intrinsics.checkNotNullExpressionValue(readableDatabase, "reader");
                setChannelDao$sendbird_release(new BaseChannelDaoImpl(writableDatabase, readableDatabase));
                setMessageDao$sendbird_release(new MessageDaoImpl(writableDatabase, readableDatabase));
                this.helper = databaseHelper;
                setOpened$sendbird_release(true);
                handler.onCompleted();
            } else {
                Logger.it(PredefinedTag.DB, "++ database is already opened");
                handler.onCompleted();
            }
            db = this;
        }
        return db;
    }

    @Override
    public void close() {
        synchronized (this) {
            Logger.it(PredefinedTag.DB, ">> DB::close()");
            // close keeps the DAOs and the helper reference; only the flag change stops clearAll
            // from using them.
            PlainDatabaseHelper plainDatabaseHelper = this.helper;
            if (plainDatabaseHelper != null) {
                plainDatabaseHelper.close();
            }
            setOpened$sendbird_release(false);
        }
    }

    @Override
    public void clearAll() {
        if (!isOpened()) {
            return;
        }
        BaseChannelDao channelDao = getChannelDao();
        if (channelDao != null) {
            channelDao.clear();
        }
        MessageDao messageDao = getMessageDao();
        if (messageDao != null) {
            messageDao.clear();
        }
    }

    /**
     * Overridable factory for the helper, so a subclass can supply a different helper to open.
     */
    public PlainDatabaseHelper createDatabaseHelper(Context context, DBInitHandler handler) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(handler, "handler");
        return new PlainDatabaseHelper(context, handler);
    }
}
