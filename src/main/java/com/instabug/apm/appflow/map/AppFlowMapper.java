/*
 * Turns the snapshot taken when a flow starts into a ContentValues row: name, both start times,
 * app launch id, APM session id, first core session id and background flag. End time, end reason
 * and attributes are not part of this row, and attributes have their own row mapping in
 * AppFlowAttributeMapper.
 */
package com.instabug.apm.appflow.map;

import android.content.ContentValues;

import com.instabug.apm.appflow.model.AppFlowSnapshot;
import com.instabug.library.map.Mapper;
import kotlin.jvm.internal.Intrinsics;


public final class AppFlowMapper implements Mapper {
    public ContentValues toContentValues(AppFlowSnapshot from) {
        Intrinsics.checkNotNullParameter(from, "from");
        ContentValues out = new ContentValues();
        out.put("name", from.getName());
        out.put("start_time_stamp_mu", Long.valueOf(from.getStartTimeStampMu()));
        out.put("start_time_mu", Long.valueOf(from.getStartTimeMu()));
        out.put("app_launch_id", from.getAppLaunchId());
        // The APM session id may be null, and ContentValues keeps it as a NULL column.
        out.put("apm_session_id", from.getApmSessionId());
        out.put("first_core_session_id", from.getFirstCoreSessionId());
        // The flag is stored as a Boolean object, and AppFlowCursorParser reads it back from
        // is_background with CursorExtKt.getBoolean.
        out.put("is_background", Boolean.valueOf(from.isBackground()));
        return out;
    }

    @Override
    public Object map(Object obj) {
        return toContentValues((AppFlowSnapshot) obj);
    }
}
