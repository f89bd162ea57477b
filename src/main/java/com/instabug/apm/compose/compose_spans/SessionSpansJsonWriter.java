/*
 * Writes a session's Compose span data into the session JSON under "cps": the count of spans
 * dropped by the store limit, the count dropped by the request limit, and the mapped span list.
 * addToJsonObject delegates to writeSpans and rethrows its checked JSONException as an
 * IllegalStateException. Nothing is written when the session has no metadata or its total span
 * count is zero or less.
 */
package com.instabug.apm.compose.compose_spans;

import com.instabug.apm.cache.model.SessionCacheModel;
import com.instabug.apm.cache.model.SessionMetaData;
import com.instabug.apm.networking.mapping.sessions.SessionFeatureJsonFiller;
import com.instabug.library.map.Mapper;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SessionSpansJsonWriter implements SessionFeatureJsonFiller {

    private final Mapper mapper;

    public SessionSpansJsonWriter(Mapper mapper) {
        this.mapper = mapper;
    }

    // The SDK's filler interface: the session's counters are its SessionMetaData (the Compose spans'
    // total and dropped counts).
    @Override
    public void addToJsonObject(SessionCacheModel model, JSONObject sessionJsonObject) {
        try {
            writeSpans(model, sessionJsonObject);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public void writeSpans(SessionCacheModel model, JSONObject sessionJsonObject) throws JSONException {
        SessionMetaData sessionCounters = model.getSessionMetaData();
        // Skipping here means no "cps" key at all, whereas a session that passes this check always
        // gets one, even if every field below is omitted.
        if (sessionCounters == null || sessionCounters.getComposeSpansTotalCount() <= 0) {
            return;
        }
        SessionMetaData counters = sessionCounters;
        JSONObject spans = new JSONObject();

        List spanList = model.getComposeSpans();
        // The store-limit drop count is computed by the metadata from the current span list size,
        // which is 0 when the list is null.
        Number dcsl = counters.getComposeSpansDroppedCountStoreLimit(spanList != null ? spanList.size() : 0);
        // A zero or negative count is treated as absent, so "dcsl" appears only when spans were
        // actually dropped; "dcrl" below follows the same rule.
        if (!(dcsl.intValue() > 0)) {
            dcsl = null;
        }
        if (dcsl != null) {
            spans.put("dcsl", dcsl.intValue());
        }

        Number rawDcrl = counters.getComposeSpansDroppedCountRequestLimit();
        Number dcrl = rawDcrl.intValue() > 0 ? rawDcrl : null;
        if (dcrl != null) {
            spans.put("dcrl", dcrl.intValue());
        }

        // The mapper's result is cast to JSONArray, so a mapper returning another type throws
        // here; a null result just leaves "cl" out.
        JSONArray jsonArray = (JSONArray) mapper.map(spanList);
        if (jsonArray != null) {
            spans.put("cl", jsonArray);
        }
        sessionJsonObject.put("cps", spans);
    }
}
