/*
 * Turns a flow attribute record into one ContentValues row with flow_id, key and value columns, so
 * each attribute is stored as its own row that points to its flow by id.
 */
package com.instabug.apm.appflow.map;

import android.content.ContentValues;

import com.instabug.apm.appflow.model.FlowAttributeRecord;
import com.instabug.library.map.Mapper;
import kotlin.jvm.internal.Intrinsics;


public final class AppFlowAttributeMapper implements Mapper {
    public ContentValues toContentValues(FlowAttributeRecord from) {
        Intrinsics.checkNotNullParameter(from, "from");
        ContentValues out = new ContentValues();
        out.put("flow_id", Long.valueOf(from.getFlowId()));
        out.put("key", from.getKey());
        out.put("value", from.getValue());
        return out;
    }

    @Override
    public Object map(Object obj) {
        // The cast throws ClassCastException for anything that is not a FlowAttributeRecord.
        return toContentValues((FlowAttributeRecord) obj);
    }
}
