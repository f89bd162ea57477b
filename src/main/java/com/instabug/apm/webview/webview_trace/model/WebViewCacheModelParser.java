/*
 * Reads cached web view trace rows from a database cursor into WebViewCacheModel objects, using
 * the same column names the content values mapper writes.
 */
package com.instabug.apm.webview.webview_trace.model;

import android.database.Cursor;

import com.instabug.library.parse.Parser;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewCacheModelParser implements Parser {
    private final WebViewCacheModel readCacheModel(Cursor cursor) {
        String url = cursor.getString(cursor.getColumnIndexOrThrow("url"));
        // A null url column fails here with an exception before the model is built.
        Intrinsics.checkNotNullExpressionValue(url, "getString(getColumnIndex…eEntry.COLUMN_TRACE_URL))");
        long startTimeStamp = cursor.getLong(cursor.getColumnIndexOrThrow("start_timestamp_micro"));
        long duration = cursor.getLong(cursor.getColumnIndexOrThrow("duration_micro"));
        // Any stored value other than 1 reads as false.
        boolean isFullScreen = cursor.getInt(cursor.getColumnIndexOrThrow("is_full_screen")) == 1;
        String vitalsJson = cursor.getString(cursor.getColumnIndexOrThrow("vitals_json"));
        return new WebViewCacheModel(url, startTimeStamp, duration, isFullScreen, vitalsJson);
    }

    public List<WebViewCacheModel> parseCursor(Cursor cursor) {
        List cacheModels = null;
        // A null cursor yields null rather than an empty list, while an empty cursor yields an
        // empty list.
        if (cursor != null) {
            cacheModels = new ArrayList();
            // Iteration starts from the cursor's current position, so rows before it are skipped,
            // and the cursor is left open.
            while (cursor.moveToNext()) {
                WebViewCacheModel cacheModel = readCacheModel(cursor);
                cacheModels.add(cacheModel);
            }
        }

        return cacheModels;
    }

    @Override
    public Object parse(Object cursor) {
        return parseCursor((Cursor) cursor);
    }
}
