/*
 * Builds crash metadata from a pair: the uploaded crash JSON and the server's response to it. The
 * crash id comes from the "id" of the response body, and without an id no metadata is built. The
 * error's name and message are read from a JSON object nested inside the "title" string. User
 * attributes are flattened into string values. Any exception during mapping is caught and passed
 * to getOrReportError with a failure message, so it is not thrown to the caller.
 */
package com.instabug.early_crash.model;

import com.instabug.commons.logging.ExtensionsKt;
import com.instabug.crash.models.CrashMetadata;
import com.instabug.library.map.Mapper;
import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.util.extenstions.JsonExtKt;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class EarlyCrashMetadataMapper implements Mapper {

    public static final Companion Companion = new Companion(null);

    /**
     * Only a String body is parsed. Any other body type, or a body without an id, gives null. A
     * body that is not valid JSON throws JSONException.
     */
    private final String extractCrashId(RequestResponse response) throws JSONException {
        Object body = response.getResponseBody();
        if (body != null) {
            if (!(body instanceof String)) {
                body = null;
            }
            if (body != null) {
                return getStringOrNull(new JSONObject((String) body), "id");
            }
        }
        return null;
    }

    /**
     * The title field holds serialized JSON. For example, the title
     * {"error":{"name":"IOException","message":"x"}} yields the inner error object. A title that
     * is not valid JSON throws.
     */
    private final JSONObject extractError(JSONObject json) throws JSONException {
        String title = getStringOrNull(json, "title");
        if (title != null) {
            return new JSONObject(title).optJSONObject("error");
        }
        return null;
    }

    private final String extractMessage(JSONObject json) {
        return getStringOrNull(json, "message");
    }

    private final String extractName(JSONObject json) {
        return getStringOrNull(json, "name");
    }

    /**
     * Values go through String.valueOf, so numbers and booleans become their text form and a null
     * value becomes "null".
     */
    private final Map<String, String> extractUserAttributes(JSONObject json) throws JSONException {
        JSONObject userAttributes = json.optJSONObject("user_attributes");
        if (userAttributes != null) {
            Map<String, Object> map = JsonExtKt.toMap(userAttributes);
            if (map != null) {
                Map<String, String> attributes = new LinkedHashMap<>(MapsKt.mapCapacity(map.size()));
                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    attributes.put(entry.getKey(), String.valueOf(entry.getValue()));
                }
                return attributes;
            }
        }
        return null;
    }

    /**
     * Returns null when the key is missing or the lookup fails for any other reason.
     */
    private final String getStringOrNull(JSONObject json, String key) {
        try {
            return json.getString(key);
        } catch (Throwable th) {
            return null;
        }
    }

    public CrashMetadata toCrashMetadata(Pair<JSONObject, RequestResponse> from) {
        CrashMetadata crashMetadata;
        // Holds the value on success or a Result failure on error
        Object result;
        Intrinsics.checkNotNullParameter(from, "from");
        try {
            RequestResponse second = from.getSecond();
            String id = second != null ? extractCrashId(second) : null;
            // Without a server id the result is null, not metadata.
            if (id != null) {
                JSONObject error = extractError(from.getFirst());
                String str = null;
                String extractMessage = error != null ? extractMessage(error) : null;
                if (error != null) {
                    str = extractName(error);
                }
                String str2 = str;
                // A missing name becomes an empty string, while a missing message stays null.
                if (str2 == null) {
                    str2 = "";
                }
                // The type is fixed to "Crash" and the last flag is false for every early crash.
                crashMetadata = new CrashMetadata(id, str2, "Crash", extractMessage, extractUserAttributes(from.getFirst()), false);
            } else {
                crashMetadata = null;
            }
            result = crashMetadata;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // Failures are reported and logged here instead of propagating.
        return ExtensionsKt.getOrReportError(result, null, "Failed to map EarlyCrash to CrashMetadata", true);
    }

    @Override // com.instabug.library.map.Mapper
    @SuppressWarnings("unchecked")
    public Object map(Object input) {
        return toCrashMetadata((Pair<JSONObject, RequestResponse>) input);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
