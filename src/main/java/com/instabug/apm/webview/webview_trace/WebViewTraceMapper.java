/*
 * Converts cached web view traces to a JSON array for sync. Each model becomes an object with url
 * "u", start "st", duration "dmus", full-screen flag "fsc" and, when its vitals text is not blank,
 * the parsed vitals under "vtl". Null or empty input, and any failure, give null.
 */
package com.instabug.apm.webview.webview_trace;

import com.instabug.apm.webview.webview_trace.model.WebViewCacheModel;
import com.instabug.library.diagnostics.IBGDiagnostics;
import com.instabug.library.map.Mapper;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class WebViewTraceMapper implements Mapper {

    public JSONArray toJsonArray(List list) {
        try {
            if (list == null || list.isEmpty()) {
                return null;
            }
            JSONArray array = new JSONArray();
            for (WebViewCacheModel model : (List<WebViewCacheModel>) list) {
                // A null model becomes a JSON null entry, so positions stay aligned with the input
                // list.
                array.put(model != null ? toJson(model) : null);
            }
            return array;
        } catch (Throwable e) {
            IBGDiagnostics.reportNonFatal(e, "Error occurred while syncing WebViewTraces");
            return null;
        }
    }

    @Override
    public Object map(Object from) {
        return toJsonArray((List) from);
    }

    private JSONObject toJson(WebViewCacheModel model) throws JSONException {
        JSONObject object = new JSONObject();
        object.put("u", model.getUrl());
        object.put("st", model.getStartTimeStampMicro());
        object.put("dmus", model.getDurationMicro());
        object.put("fsc", model.isFullScreen());
        String vitalsJson = model.getVitalsJson();
        if (vitalsJson != null && !isBlank(vitalsJson)) {
            // Vitals text that is not valid JSON throws here and is handled by the caller's catch.
            object.put("vtl", new JSONObject(vitalsJson));
        }
        return object;
    }

    // True when the text holds only whitespace characters
    private static boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // isSpaceChar also catches the no-break space (U+00A0), which isWhitespace rejects. An
            // empty string counts as blank.
            if (!Character.isWhitespace(c) && !Character.isSpaceChar(c)) {
                return false;
            }
        }
        return true;
    }
}
