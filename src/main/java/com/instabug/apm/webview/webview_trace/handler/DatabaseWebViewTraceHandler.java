/*
 * Persists WebView trace rows in the apm_web_view_trace table, each tied to a UI trace through
 * ui_trace_id, and looks up the owning session in apm_ui_traces. A mapper turns a model paired
 * with a number into ContentValues for insert, and a parser turns a query cursor into the list
 * returned by retrieve. Each public operation opens the database through DatabaseManager, runs one
 * statement, holds the outcome as a Kotlin Result and passes any failure to reportError before
 * choosing its return value. The trim methods cap row counts by keeping the highest ids.
 */
package com.instabug.apm.webview.webview_trace.handler;

import android.content.ContentValues;
import android.database.Cursor;

import com.instabug.apm.logger.internal.InternalLogger;
import com.instabug.apm.webview.webview_trace.model.WebViewCacheModel;
import com.instabug.apm.webview.webview_trace.model.ContentValuesMapper;
import com.instabug.apm.webview.webview_trace.model.WebViewCacheModelParser;
import com.instabug.library.diagnostics.IBGDiagnostics;
import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper;
import com.instabug.library.map.Mapper;
import com.instabug.library.parse.Parser;

import java.util.List;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import runtime.Result;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.TuplesKt;

/**
 * Every operation catches any Throwable, logs it and reports it as non-fatal. It then returns a
 * fallback (0, -1 or null) instead of throwing.
 */
// The SDK's WebView trace cache (APMWebViewTraceCacheHandler), under its member names.
public final class DatabaseWebViewTraceHandler implements APMWebViewTraceCacheHandler {
    private final DatabaseManager database;
    /**
     * Converts a Pair of model and long into the ContentValues inserted as one row.
     */
    private final Mapper contentValuesMapper;
    private final InternalLogger logger;
    /**
     * Turns a query cursor into the List that retrieve returns.
     */
    private final Parser cursorParser;

    public DatabaseWebViewTraceHandler(DatabaseManager databaseManager, InternalLogger logger) {
        // Flag 12 is 4 | 8, so the delegating constructor below substitutes a new
        // ContentValuesMapper and a new WebViewCacheModelParser for the two nulls.
        this(databaseManager, logger, null, null, 12, null);
    }

    public DatabaseWebViewTraceHandler(DatabaseManager databaseManager,
                                       InternalLogger logger,
                                       Mapper modelContentValuesMapper,
                                       Parser cursorParser) {
        Intrinsics.checkNotNullParameter(databaseManager, "databaseManager");
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(modelContentValuesMapper, "modelContentValuesMapper");
        Intrinsics.checkNotNullParameter(cursorParser, "cursorParser");
        this.database = databaseManager;
        this.logger = logger;
        this.contentValuesMapper = modelContentValuesMapper;
        this.cursorParser = cursorParser;
    }

    public DatabaseWebViewTraceHandler(DatabaseManager databaseManager,
                                       InternalLogger internalLogger,
                                       Mapper mapper,
                                       Parser parser,
                                       int i,
                                       DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 4 of i selects the default mapper and bit 8 the default parser; with a bit clear the
        // passed argument is used and must be non-null to pass the checks in the four-argument
        // constructor.
        this(databaseManager,
                internalLogger,
                (i & 4) != 0 ? new ContentValuesMapper() : mapper,
                (i & 8) != 0 ? new WebViewCacheModelParser() : parser);
    }

    // Reads the session id from the first row, then closes the cursor
    private final String readSessionId(Cursor cursor) {
        String sessionId;
        try {
            // The result stays null when there is no row or the query has no session_id column.
            boolean moveToFirst = cursor.moveToFirst();
            sessionId = null;
            if (moveToFirst) {
                int columnIndex = cursor.getColumnIndex("session_id");
                if (columnIndex >= 0) {
                    sessionId = cursor.getString(columnIndex);
                }
            }
        } finally {
            cursor.close();
        }
        return sessionId;
    }

    private final void reportError(Throwable th) {
        this.logger.logError("APM WebViewTraces Database error", th);
        IBGDiagnostics.reportNonFatal(th, "APM WebViewTraces Database error");
    }

    private final SQLiteDatabaseWrapper openDatabase() {
        return this.database.openDatabase();
    }

    // Selects the traces of a session except its latest ones, up to the given limit
    private final String getSessionCleanupSelection() {
        // The three placeholders take the session id, the session id again and the keep count, in
        // that order. Rows whose UI trace belongs to another session never match the first
        // condition, so they are left alone.
        return "ui_trace_id IN (SELECT id FROM apm_ui_traces WHERE session_id = ? ) AND id NOT IN (SELECT apm_web_view_trace.id FROM apm_web_view_trace INNER JOIN apm_ui_traces ON apm_web_view_trace.ui_trace_id = apm_ui_traces.id WHERE apm_ui_traces.session_id = ? ORDER BY apm_web_view_trace.id DESC  LIMIT ?)";
    }

    @Override
    public int trimAll(int i) {
        openDatabase();
        Object runCatching;
        try {
            String[] whereArgs = {String.valueOf(i)};
            // Keeps the i rows with the highest ids and deletes the rest: with ids 1 to 10 and i =
            // 3, rows 8 to 10 stay and delete reports 7.
            runCatching = Result.constructor_impl(openDatabase()
                    .delete("apm_web_view_trace",
                    "id NOT IN (SELECT id FROM apm_web_view_trace ORDER BY id DESC  LIMIT ?)", whereArgs));
        } catch (Throwable th) {
            runCatching = Result.constructor_impl(ResultKt.createFailure(th));
        }
        // runCatching holds either the deleted-row count or a failure wrapper; a failure is
        // reported first and then read as null below.
        Throwable exceptionOrNull = Result.exceptionOrNull_impl(runCatching);
        if (exceptionOrNull != null) {
            reportError(exceptionOrNull);
        }

        Integer num = (Integer) (Result.isFailure_impl(runCatching) ? null : runCatching);

        // A failure therefore returns 0, the same as a successful delete that removed nothing.
        return num != null ? num : 0;
    }

    @Override
    public int trim(String sessionId, int i) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        openDatabase();
        Object runCatching;
        try {
            // With 5 kept per session, a session owning 8 trace rows loses its 3 lowest ids.
            runCatching = Result.constructor_impl(openDatabase()
                    .delete("apm_web_view_trace", getSessionCleanupSelection(),
                    new String[]{sessionId, sessionId, String.valueOf(i)}));
        } catch (Throwable th) {
            runCatching = Result.constructor_impl(ResultKt.createFailure(th));
        }
        Throwable exceptionOrNull = Result.exceptionOrNull_impl(runCatching);
        if (exceptionOrNull != null) {
            reportError(exceptionOrNull);
        }

        Integer num = (Integer) (Result.isFailure_impl(runCatching) ? null : runCatching);

        return num != null ? num : 0;
    }

    @Override
    public long insert(WebViewCacheModel webViewModel, long j) {
        Intrinsics.checkNotNullParameter(webViewModel, "webViewModel");
        SQLiteDatabaseWrapper wrapper = openDatabase();
        Object runCatching;
        try {
            // The mapper receives a Pair of the model and j, boxed as a Long, and its
            // ContentValues form the inserted row.
            runCatching = Result.constructor_impl(wrapper.insert("apm_web_view_trace", null,
                    (ContentValues) this.contentValuesMapper.map(TuplesKt.to(webViewModel, Long.valueOf(j)))));
        } catch (Throwable th) {
            runCatching = Result.constructor_impl(ResultKt.createFailure(th));
        }
        Throwable exceptionOrNull = Result.exceptionOrNull_impl(runCatching);
        if (exceptionOrNull != null) {
            reportError(exceptionOrNull);
        }
        Long l = (Long) (Result.isFailure_impl(runCatching) ? null : runCatching);
        // The wrapper's returned id is passed through; a caught failure gives -1.
        return l != null ? l.longValue() : -1;
    }

    @Override
    public List retrieve(long j) {
        SQLiteDatabaseWrapper wrapper = openDatabase();
        Object runCatching;
        try {
            Cursor cursor = wrapper.query("apm_web_view_trace", null, "ui_trace_id = ?",
                    new String[]{String.valueOf(j)}, null, null, null);
            List list;
            try {
                // The cursor is closed in the finally block whether or not parsing throws, and a
                // null cursor is handed to the parser as is.
                list = (List) this.cursorParser.parse(cursor);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            runCatching = Result.constructor_impl(list);
        } catch (Throwable th) {
            runCatching = Result.constructor_impl(ResultKt.createFailure(th));
        }
        Throwable exceptionOrNull = Result.exceptionOrNull_impl(runCatching);
        if (exceptionOrNull != null) {
            reportError(exceptionOrNull);
        }
        // Unlike the count methods, failure yields null rather than an empty list, so callers must
        // handle null.
        return (List) (Result.isFailure_impl(runCatching) ? null : runCatching);
    }

    @Override
    public void clearAll() {
        SQLiteDatabaseWrapper wrapper = openDatabase();
        Object runCatching;
        try {
            // Passing null as the where clause deletes every row of the table; the count is
            // discarded and a failure is only reported.
            runCatching = Result.constructor_impl(wrapper.delete("apm_web_view_trace", null, null));
        } catch (Throwable th) {
            runCatching = Result.constructor_impl(ResultKt.createFailure(th));
        }
        Throwable exceptionOrNull = Result.exceptionOrNull_impl(runCatching);
        if (exceptionOrNull != null) {
            reportError(exceptionOrNull);
        }
    }

    @Override
    public String getSessionIdForUiTrace(long j) {
        SQLiteDatabaseWrapper wrapper = openDatabase();
        Object runCatching;
        try {
            Cursor cursor = wrapper.query("apm_ui_traces", new String[]{"session_id"}, "id = ?",
                    new String[]{String.valueOf(j)}, null, null, null);
            // readSessionId closes the cursor itself; a null cursor gives null without reading any
            // row.
            runCatching = Result.constructor_impl(cursor != null ? readSessionId(cursor) : null);
        } catch (Throwable th) {
            runCatching = Result.constructor_impl(ResultKt.createFailure(th));
        }
        Throwable exceptionOrNull = Result.exceptionOrNull_impl(runCatching);
        if (exceptionOrNull != null) {
            reportError(exceptionOrNull);
        }
        // The returned id is null for a missing UI trace, a null session_id value, or any caught
        // failure.
        return (String) (Result.isFailure_impl(runCatching) ? null : runCatching);
    }
}
