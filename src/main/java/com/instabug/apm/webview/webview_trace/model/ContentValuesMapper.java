/*
 * Turns a pair of a cached web view trace and its UI trace id into database column values, one per
 * column, using the same column names the cursor parser reads back.
 */
package com.instabug.apm.webview.webview_trace.model;

import android.content.ContentValues;

import com.instabug.library.map.Mapper;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class ContentValuesMapper implements Mapper {
    public ContentValues toContentValues(Pair from) {
        Intrinsics.checkNotNullParameter(from, "from");
        ContentValues values = new ContentValues();
        WebViewCacheModel cacheModel = (WebViewCacheModel) from.getFirst();
        values.put("url", cacheModel.getUrl());
        values.put("start_timestamp_micro", cacheModel.getStartTimeStampMicro());
        values.put("duration_micro", cacheModel.getDurationMicro());
        values.put("vitals_json", cacheModel.getVitalsJson());
        // The flag is stored as a boolean value, and the parser reads this column back as an int
        // and treats only 1 as true.
        values.put("is_full_screen", cacheModel.isFullScreen());
        // The pair's second element must be a Long trace id, or this cast throws
        // ClassCastException.
        values.put("ui_trace_id", (Long) from.getSecond());
        return values;
    }

    @Override
    public Object map(Object from) {
        return this.toContentValues((Pair) from);
    }
}
