/*
 * Rebuilds flow records from a cursor that holds one row per flow attribute, with the flow's
 * columns repeated on each row. Rows are read in order, and each run of consecutive rows with the
 * same id is folded into one AppFlowRecord whose attribute map fills as the loop goes on. A null
 * or empty cursor gives null rather than an empty list, and the cursor is never closed here, so
 * the caller must close it.
 */
package com.instabug.apm.appflow.map;

import android.database.Cursor;

import com.instabug.apm.appflow.model.AppFlowRecord;
import com.instabug.library.parse.Parser;
import com.instabug.library.util.extenstions.CursorExtKt;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;


public final class AppFlowCursorParser implements Parser {
    public List toAppFlows(Cursor cursor) {
        if (cursor == null) {
            return null;
        }
        // Moving to the first row both tests for an empty cursor and positions the do-while loop,
        // which reads a row before it advances.
        if (!cursor.moveToFirst()) {
            cursor = null;
        }
        if (cursor == null) {
            return null;
        }
        List appFlows = new ArrayList();
        // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing, so the
        // query must also project the attribute key and value columns.
        int idIndex = cursor.getColumnIndexOrThrow("id");
        int nameIndex = cursor.getColumnIndexOrThrow("name");
        int startTimeStampIndex = cursor.getColumnIndexOrThrow("start_time_stamp_mu");
        int startTimeIndex = cursor.getColumnIndexOrThrow("start_time_mu");
        int endTimeIndex = cursor.getColumnIndexOrThrow("end_time_mu");
        int endReasonIndex = cursor.getColumnIndexOrThrow("end_reason");
        int isBackgroundIndex = cursor.getColumnIndexOrThrow("is_background");
        int firstCoreSessionIdIndex = cursor.getColumnIndexOrThrow("first_core_session_id");
        int attributeKey = cursor.getColumnIndexOrThrow("key");
        int attributeValue = cursor.getColumnIndexOrThrow("value");
        // -1 makes the first row always start a new flow, as long as no stored id is -1.
        long previousId = -1;
        AbstractMap attributes = null;
        // Each row holds one attribute of a flow; a new flow starts whenever the id changes.
        do {
            long id = cursor.getLong(idIndex);
            // Grouping needs the rows to be ordered by id, for example ids 1,1,2 give two records,
            // but ids 1,2,1 give three records, and the second record for id 1 gets a map of its
            // own.
            if (previousId != id) {
                // The map is handed to the record by reference, so entries put into it on later
                // rows appear in the record that is already in the list.
                attributes = new HashMap();
                String name = cursor.getString(nameIndex);
                Intrinsics.checkNotNullExpressionValue(name, "cursor.getString(nameIndex)");
                long startTimeStampMu = cursor.getLong(startTimeStampIndex);
                long startTimeMu = cursor.getLong(startTimeIndex);
                // The end time is read first and then dropped when the column is NULL, so a flow
                // that has not ended gets a null end time instead of whatever getLong yields for
                // NULL.
                Long valueOf = Long.valueOf(cursor.getLong(endTimeIndex));
                if (cursor.isNull(endTimeIndex)) {
                    valueOf = null;
                }
                appFlows.add(new AppFlowRecord(name, startTimeStampMu, startTimeMu, valueOf, cursor.getInt(endReasonIndex), CursorExtKt.getBoolean(cursor, isBackgroundIndex), cursor.getString(firstCoreSessionIdIndex), attributes));
                previousId = id;
            }
            // A row with a null key still creates its flow, but it adds no map entry, and a row
            // with a key but a null value is skipped the same way.
            String attrKey = cursor.getString(attributeKey);
            if (attrKey != null) {
                Intrinsics.checkNotNullExpressionValue(attrKey, "getString(attributeKey)");
                String attrValue = cursor.getString(attributeValue);
                if (attrValue != null) {
                    Intrinsics.checkNotNullExpressionValue(attrValue, "getString(attributeValue)");
                    if (attributes != null) {
                        // A repeated key for the same flow overwrites the earlier value.
                        attributes.put(attrKey, attrValue);
                    }
                }
            }
        } while (cursor.moveToNext());
        return appFlows;
    }

    @Override
    public Object parse(Object obj) {
        return toAppFlows((Cursor) obj);
    }
}
