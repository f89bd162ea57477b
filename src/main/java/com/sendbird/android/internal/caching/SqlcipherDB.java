/*
 * Opens an encrypted SQLCipher database once per instance and exposes channel and message DAOs
 * built over its writable and readable handles. open() loads the native library and builds a
 * SqlcipherDatabaseHelper keyed with the password, whose hook sets the cipher license before
 * keying; it then wires both DAOs and marks the instance opened, with DBInitHandler told onStarted
 * and onCompleted around this. open and close lock on the instance and share the isOpened flag.
 * The DAO getters return null until the first open succeeds, and clearAll does nothing before
 * then.
 */
package com.sendbird.android.internal.caching;

import android.content.Context;
import android.database.SQLException;

import com.sendbird.android.internal.caching.db.BaseChannelDao;
import com.sendbird.android.internal.caching.db.MessageDao;
import com.sendbird.android.internal.channel.SqlcipherBaseChannelDaoImpl;
import com.sendbird.android.internal.handler.DBInitHandler;
import com.sendbird.android.internal.log.Logger;
import com.sendbird.android.internal.log.PredefinedTag;
import com.sendbird.android.internal.message.SqlcipherMessageDaoImpl;

import java.util.Arrays;

import net.zetetic.database.DatabaseErrorHandler;
import net.zetetic.database.sqlcipher.SQLiteConnection;
import net.zetetic.database.sqlcipher.SQLiteDatabase;
import net.zetetic.database.sqlcipher.SQLiteDatabaseHook;

import kotlin.jvm.internal.StringCompanionObject;
import o.NullChecks;

public final class SqlcipherDB implements DB {
    /**
     * This field and messageDao stay null until open succeeds, and close does not clear them.
     */
    private BaseChannelDao channelDao;
    /**
     * Kept so close can release the connections; it stays null if open never completed.
     */
    private SqlcipherDatabaseHelper helper;
    /**
     * Set only after both DAOs are assigned, so true means both are ready; close resets it.
     */
    private boolean isOpened;
    private final String licenseCode;
    private MessageDao messageDao;
    private final String password;

    public SqlcipherDB(String password, String licenseCode) {
        // Only the password is required; a null licenseCode is accepted.
        NullChecks.checkNotNullParameter(password, "password");
        this.password = password;
        this.licenseCode = licenseCode;
    }

    @Override
    public boolean isOpened() {
        return this.isOpened;
    }

    @Override
    public BaseChannelDao getChannelDao() {
        return this.channelDao;
    }

    @Override
    public MessageDao getMessageDao() {
        return this.messageDao;
    }

    /**
     * Under the instance lock, a second call on an opened instance only logs and reports
     * completion. Any failure, including a checked exception, is rethrown unchanged through
     * sneakyThrow, so handler.onCompleted is not reached in that case.
     */
    @Override
    public DB open(Context context, DBInitHandler handler) throws SQLException {
        try {
            synchronized (this) {
                NullChecks.checkNotNullParameter(context, "context");
                NullChecks.checkNotNullParameter(handler, "handler");
                Logger.it(PredefinedTag.DB, ">> DB::open()");
                // onStarted fires on every call, even when the database is already open.
                handler.onStarted();
                if (!isOpened()) {
                    // The native SQLCipher library must be loaded before any connection is opened.
                    System.loadLibrary("sqlcipher");
                    // Corruption is only logged; the file is neither deleted nor reopened here.
                    DatabaseErrorHandler errorHandler = database -> Logger.dt(PredefinedTag.DB, "Database corruption detected");
                    // The helper keeps the application context rather than the caller's context.
                    Context applicationContext = context.getApplicationContext();
                    NullChecks.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
                    String password = this.password;
                    // Minimum supported version is 1, while the file name and target version come
                    // from the handler, so version changes run through
                    // SqlcipherDatabaseHelper.onUpgrade.
                    SqlcipherDatabaseHelper sqlcipherDatabaseHelper = new SqlcipherDatabaseHelper(applicationContext, handler, password, 1, errorHandler, new SQLiteDatabaseHook() {
                        @Override
                        public void postKey(SQLiteConnection connection) {
                            NullChecks.checkNotNullParameter(connection, "connection");
                        }

                        @Override
                        public void preKey(SQLiteConnection connection) {
                            NullChecks.checkNotNullParameter(connection, "connection");
                            if (SqlcipherDB.this.licenseCode != null) {
                                StringCompanionObject cipherLicense = StringCompanionObject.INSTANCE;
                                String format = String.format("PRAGMA cipher_license = '%s';", Arrays.copyOf(new Object[]{SqlcipherDB.this.licenseCode}, 1));
                                NullChecks.checkNotNullExpressionValue(format, "format(format, *args)");
                                connection.executeForString(format, new Object[0], null);
                            }
                        }
                    }, true);
                    Thread.sleep(3000L);
                    // The first call here drives the helper's onConfigure, onCreate or onUpgrade,
                    // and onOpen, so handler.onCreate, onUpgrade and onOpened all fire between
                    // onStarted and onCompleted.
                    SQLiteDatabase writableDatabase = sqlcipherDatabaseHelper.getWritableDatabase();
                    NullChecks.checkNotNullExpressionValue(writableDatabase, "it.writableDatabase");
                    SQLiteDatabase readableDatabase = sqlcipherDatabaseHelper.getReadableDatabase();
                    NullChecks.checkNotNullExpressionValue(readableDatabase, "it.readableDatabase");
                    // Both DAOs share the same pair of database handles.
                    this.channelDao = new SqlcipherBaseChannelDaoImpl(writableDatabase, readableDatabase);
                    this.messageDao = new SqlcipherMessageDaoImpl(writableDatabase, readableDatabase);
                    this.helper = sqlcipherDatabaseHelper;
                    this.isOpened = true;
                    handler.onCompleted();
                } else {
                    Logger.it(PredefinedTag.DB, "++ database is already opened");
                    handler.onCompleted();
                }
            }
            return this;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void close() {
        synchronized (this) {
            Logger.it(PredefinedTag.DB, ">> DB::close()");
            // On an instance that was never opened, the helper is null and only the flag is reset.
            SqlcipherDatabaseHelper sqlcipherDatabaseHelper = this.helper;
            if (sqlcipherDatabaseHelper != null) {
                sqlcipherDatabaseHelper.close();
            }
            // Only the flag is reset; a later open builds a new helper and new DAOs.
            this.isOpened = false;
        }
    }

    @Override
    public void clearAll() {
        // This is a no-op until open has succeeded; channels are cleared before messages.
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

    // Rethrows any throwable unchanged without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write "throw sneakyThrow(t)" so the
        // compiler treats that branch as ending, though this line always throws first.
        throw (T) thrown;
    }
}
