/*
 * Writes a session's UI trace data into the session JSON under "uis". The mapper turns the cached
 * UI traces into the "uil" array, and the dropped-trace counters for UI traces ("dcrl", "dcsl")
 * and web view traces ("wv_dcrl", "wv_dcsl") are added only when non-zero. The "uis" object is
 * written only when the session's total UI trace count is positive or the mapped list is non-null.
 */
package com.instabug.apm.uitrace;

import com.instabug.apm.cache.model.SessionCacheModel;
import com.instabug.apm.cache.model.SessionMetaData;
import com.instabug.apm.networking.mapping.sessions.SessionFeatureJsonFiller;
import com.instabug.apm.networking.mapping.uitrace.UiTraceMapper;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class UiTraceSessionWriter implements SessionFeatureJsonFiller {

    private final UiTraceMapper mapper;

    public UiTraceSessionWriter(UiTraceMapper mapper) {
        this.mapper = mapper;
    }

    // The SDK's filler interface: the session's counters are its SessionMetaData (the dropped counts by
    // request and by store limit), the mapper's mapUiTraces its toJsonArray.
    @Override
    public void addToJsonObject(SessionCacheModel model, JSONObject sessionJsonObject) {
        try {
            writeSessionData(model, sessionJsonObject);
        } catch (JSONException e) {
            // addToJsonObject cannot declare the checked JSONException, so it is rethrown
            // unchecked rather than swallowed.
            throw new IllegalStateException(e);
        }
    }

    public void writeSessionData(SessionCacheModel model, JSONObject sessionJsonObject) throws JSONException {
        List uiTraces = model.getUiTraces();
        // A null or empty trace list skips the mapper, so no "uil" key is written for it.
        JSONArray uiTracesArray = (uiTraces != null && !uiTraces.isEmpty()) ? mapper.toJsonArray(uiTraces) : null;

        SessionMetaData sessionCounters = model.getSessionMetaData();
        // Example: a total count of 0 with no traces writes nothing. A total of 3 with an empty
        // list still writes "uis", holding only the counters that are non-zero, which may leave it
        // an empty object.
        boolean shouldAppendSessionToSessionJson =
                (sessionCounters != null ? sessionCounters.getUiTracesTotalCount() : 0) > 0 || uiTracesArray != null;
        if (shouldAppendSessionToSessionJson) {

            JSONObject uiTracesJsonObject = new JSONObject();

            putFrameCounts(uiTracesJsonObject, model);

            if (uiTracesArray != null) {
                uiTracesJsonObject.put("uil", uiTracesArray);
            }

            sessionJsonObject.put("uis", uiTracesJsonObject);
        }
    }

    private void putFrameCounts(JSONObject target, SessionCacheModel model) throws JSONException {
        putDeviceCounts(target, model);
        putWebViewCounts(target, model);
    }

    private void putDeviceCounts(JSONObject target, SessionCacheModel model) throws JSONException {
        SessionMetaData sessionCounters = model.getSessionMetaData();
        if (sessionCounters != null) {

            Number regularCount = sessionCounters.getUiTracesDroppedCount();
            // Zero counts are left out rather than written as 0, and the same holds for the other
            // three counters.
            if (regularCount.intValue() != 0) {
                target.put("dcrl", regularCount.intValue());
            }

            List uiTraces = model.getUiTraces();
            // A null trace list counts as zero held traces when the store-limit drop count is
            // computed from it.
            int uiTraceSize = uiTraces != null ? uiTraces.size() : 0;
            Number slowCount = sessionCounters.getUiTracesDroppedCountStoreLimit(uiTraceSize);
            if (slowCount.intValue() != 0) {
                target.put("dcsl", slowCount.intValue());
            }
        }
    }

    private void putWebViewCounts(JSONObject target, SessionCacheModel model) throws JSONException {
        SessionMetaData sessionCounters = model.getSessionMetaData();
        if (sessionCounters != null) {

            Number regularCount = sessionCounters.getWebViewTracesDroppedCountRequestLimit();
            if (regularCount.intValue() != 0) {
                target.put("wv_dcrl", regularCount.intValue());
            }

            // The web view store-limit count is derived from the model's total web view trace
            // count, not from a list size.
            Number slowCount = sessionCounters.getWebViewTracesDroppedCountStoreLimit(model.getWebViewTraceTotalCount());
            if (slowCount.intValue() != 0) {
                target.put("wv_dcsl", slowCount.intValue());
            }
        }
    }
}
