/*
 * Stores compose spans in the apm_compose_spans table. A mapper turns a model and session id into
 * a row, a cursor parser turns query results back into models, and the deletes keep the table
 * within per-session and overall limits by span_id order. Each operation opens the database
 * through the manager, wraps the outcome in a Result, and on failure logs the error and reports it
 * as a non-fatal instead of throwing. Failed operations return a fallback: nothing, 0, -1 or null
 * depending on the method.
 */
package com.instabug.apm.compose.compose_spans.handler;

import android.content.ContentValues;
import android.database.Cursor;

import com.instabug.apm.compose.compose_spans.model.ComposeSpansCacheModel;
import com.instabug.apm.logger.internal.InternalLogger;
import com.instabug.library.diagnostics.IBGDiagnostics;
import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper;
import com.instabug.library.map.Mapper;
import com.instabug.library.parse.Parser;

import java.util.List;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import runtime.Result;


/**
 * Handler for storing and retrieving compose spans in the database.
 */
public final class ComposeSpansDatabaseHandler implements ComposeSpansStorageHandler {

    private final DatabaseManager databaseManager;

    private final Mapper modelContentValuesMapper;

    private final Parser cursorParser;

    private final InternalLogger logger;

    public ComposeSpansDatabaseHandler(DatabaseManager databaseManager,
                                       Mapper modelContentValuesMapper,
                                       Parser cursorParser,
                                       InternalLogger logger) {
        Intrinsics.checkNotNullParameter(databaseManager, "databaseManager");
        Intrinsics.checkNotNullParameter(modelContentValuesMapper, "modelContentValuesMapper");
        Intrinsics.checkNotNullParameter(cursorParser, "cursorParser");
        Intrinsics.checkNotNullParameter(logger, "logger");

        this.databaseManager = databaseManager;
        this.modelContentValuesMapper = modelContentValuesMapper;
        this.cursorParser = cursorParser;
        this.logger = logger;
    }

    /**
     * Logs the error and reports it as a non-fatal.
     *
     * @param error the error reported while dealing with the database
     */
    private void logError(Throwable error) {
        logger.logError("ComposeSpans Database error", error);
        IBGDiagnostics.reportNonFatal(error, "ComposeSpans Database error");
    }

    /**
     * The database is opened on every call. Because each caller runs this inside its try, a failed
     * open or a null result is handled like any other database error.
     */
    private SQLiteDatabaseWrapper getDatabase() {
        SQLiteDatabaseWrapper database = databaseManager.openDatabase();
        Intrinsics.checkNotNullExpressionValue(database, "databaseManager.openDatabase()");
        return database;
    }

    //region delegation of database operations

    @Override
    public void clearSpans() {
        Object result;
        try {
            // Passing a null where clause and null arguments deletes every row in the table, for
            // all sessions.
            result = Result.constructor_impl(getDatabase().delete("apm_compose_spans", null, null));
        } catch (Throwable error) {
            result = Result.constructor_impl(ResultKt.createFailure(error));
        }
        Throwable exception = Result.exceptionOrNull_impl(result);
        if (exception != null) {
            logError(exception);
        }
    }

    @Override
    public void deleteExcessSpans(int currentMaxSpans) {
        Object deletedRows;
        try {
            String[] whereArgs = {String.valueOf(currentMaxSpans)};
            // Keeps the currentMaxSpans rows with the highest span_id across all sessions and
            // deletes the rest. With a limit of 3 and ids 1 to 5, rows 1 and 2 are removed.
            deletedRows = Result.constructor_impl(getDatabase().delete("apm_compose_spans",
                    "span_id NOT IN (SELECT span_id FROM " +
                            "apm_compose_spans ORDER BY span_id DESC " +
                            " LIMIT ?)",
                    whereArgs));
        } catch (Throwable error) {
            deletedRows = Result.constructor_impl(ResultKt.createFailure(error));
        }
        Throwable exception = Result.exceptionOrNull_impl(deletedRows);
        if (exception != null) {
            logError(exception);
        }
    }


    @Override
    public int deleteOldSpans(String sessionId, int maxSpansPerSession) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Object deletedRows;
        try {
            // The arguments bind to the placeholders in order: the outer session filter, the
            // subquery's session filter, then the LIMIT value.
            String[] whereArgs = {sessionId, sessionId, String.valueOf(maxSpansPerSession)};
            // Deletes only this session's rows that fall outside its newest maxSpansPerSession
            // rows by span_id. Rows of other sessions are untouched.
            deletedRows = Result.constructor_impl(getDatabase().delete("apm_compose_spans",
                    "session_id = ? AND span_id NOT IN (SELECT span_id FROM " +
                            "apm_compose_spans WHERE session_id = ? ORDER BY span_id DESC " +
                            " LIMIT ?)",
                    whereArgs));
        } catch (Throwable error) {
            deletedRows = Result.constructor_impl(ResultKt.createFailure(error));
        }
        Throwable exception = Result.exceptionOrNull_impl(deletedRows);
        if (exception != null) {
            logError(exception);
        }
        // On success, delete returns the affected row count boxed as an Integer. On failure the
        // method returns 0, so the caller records no drops.
        Number deletedCount = (Integer) (Result.isFailure_impl(deletedRows) ? null : deletedRows);
        return deletedCount != null ? deletedCount.intValue() : 0;
    }

    @Override
    public long insertSpans(ComposeSpansCacheModel model, String sessionId) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Object results;
        try {
            // The mapper receives the model and session id as one pair and must produce the
            // ContentValues for a single row.
            results = Result.constructor_impl(getDatabase().insert("apm_compose_spans", null,
                    (ContentValues) modelContentValuesMapper.map(new Pair(model, sessionId))));
        } catch (Throwable error) {
            results = Result.constructor_impl(ResultKt.createFailure(error));
        }
        Throwable exception = Result.exceptionOrNull_impl(results);
        if (exception != null) {
            logError(exception);
        }
        Number insertedId = (Long) (Result.isFailure_impl(results) ? null : results);
        // Returns the new row id from insert, or -1 when the insert threw. The cache manager
        // checks for that same -1 value.
        return insertedId != null ? insertedId.longValue() : -1L;
    }

    @Override
    public List getComposeSpans(String sessionId) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Object spans;
        try {
            // Reads all columns of this session's rows with no ordering, so the list order is
            // whatever the database returns.
            Cursor cursor = getDatabase().query("apm_compose_spans", null, "session_id = ?", new String[]{sessionId}, null, null, null);
            List parse;
            try {
                parse = (List) cursorParser.parse(cursor);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            spans = Result.constructor_impl(parse);
        } catch (Throwable error) {
            spans = Result.constructor_impl(ResultKt.createFailure(error));
        }
        Throwable exception = Result.exceptionOrNull_impl(spans);
        if (exception != null) {
            logError(exception);
        }
        // Returns null on failure, which the cache manager turns into an empty list.
        return (List) (Result.isFailure_impl(spans) ? null : spans);
    }

    //endregion
}
