/*
 * Converts stored crash and ANR records into CrashMetadata. Both paths parse the record's message
 * text as JSON, read its "error" object, derive a type label from the incident type and turn the
 * state's user attributes into a string map; they differ in the id, name and message they fill.
 * Any failure, including malformed JSON, is rethrown unchanged through sneakyThrow.
 */
package com.instabug.commons.metadata;

import com.instabug.anr.model.Anr;
import com.instabug.commons.models.Incident;
import com.instabug.crash.models.Crash;
import com.instabug.crash.models.CrashMetadata;
import com.instabug.library.model.State;
import com.instabug.library.util.extenstions.JsonExtKt;

import java.util.LinkedHashMap;
import java.util.Map;


import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONException;
import org.json.JSONObject;

public final class CrashMetadataMapper implements CrashMetadataConverter {

    @Override
    public CrashMetadata createCrashMetadata(Crash crash) {
        try {
            Intrinsics.checkNotNullParameter(crash, "crash");
            String crashId = String.valueOf(crash.getId());
            String crashMessage = crash.getCrashMessage();
            // A null message skips parsing and leaves message and name null; text that is not
            // valid JSON throws JSONException out of the method.
            JSONObject error = crashMessage != null ? extractError(new JSONObject(crashMessage)) : null;
            String message = error != null ? extractMessage(error) : null;
            String name = error != null ? extractName(error) : null;
            // A missing error object gives an empty name rather than null, while message stays
            // null.
            if (name == null) {
                name = "";
            }
            String typeLabel = toTypeLabel(crash.getType());
            State state = crash.getState();
            return new CrashMetadata(crashId, name, typeLabel, message, state != null ? toUserAttributesMap(state) : null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public CrashMetadata createAnrMetadata(Anr anr) {
        try {
            Intrinsics.checkNotNullParameter(anr, "anr");
            String crashMessage = anr.getCrashMessage();
            JSONObject error = crashMessage != null ? extractError(new JSONObject(crashMessage)) : null;
            String exception = error != null ? extractException(error) : null;
            // A missing or whitespace-only exception falls back to the fixed ANR text; e.g. "  "
            // yields "Application Not Responding for at least 5000 ms.".
            if (exception == null || StringsKt.isBlank((CharSequence) exception)) {
                exception = null;
            }
            String message = exception == null ? "Application Not Responding for at least 5000 ms." : exception;
            String temporaryServerToken = anr.getTemporaryServerToken();
            // The ANR id comes from its temporary server token, which must be non-null or this
            // check throws.
            Intrinsics.checkNotNullExpressionValue(temporaryServerToken, "temporaryServerToken");
            Incident.Type type = anr.getType();
            Intrinsics.checkNotNullExpressionValue(type, "type");
            String typeLabel = toTypeLabel(type);
            State state = anr.getState();
            return new CrashMetadata(temporaryServerToken, "ANRError", typeLabel, message, state != null ? toUserAttributesMap(state) : null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private final Map toUserAttributesMap(State state) throws JSONException {
        Map<String, Object> map;
        String userAttributes = state.getUserAttributes();
        // Returns null when the state has no user attributes or the parsed map is null, so the
        // metadata then carries no attribute map.
        if (userAttributes == null || (map = JsonExtKt.toMap(new JSONObject(userAttributes))) == null) {
            return null;
        }
        Map<String, Object> map2 = map;
        LinkedHashMap<String, Object> linkedHashMap = new LinkedHashMap<>();
        // Null values are dropped first, then each remaining value becomes its String.valueOf
        // text, keeping key order; e.g. {"age": 30} becomes {"age": "30"}.
        for (Map.Entry<String, Object> entry : map2.entrySet()) {
            if (entry.getValue() != null) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        LinkedHashMap<String, String> linkedHashMap2 = new LinkedHashMap<>(MapsKt.mapCapacity(linkedHashMap.size()));
        for (Map.Entry<String, Object> entry2 : linkedHashMap.entrySet()) {
            linkedHashMap2.put(entry2.getKey(), String.valueOf(entry2.getValue()));
        }
        return linkedHashMap2;
    }

    private final String toTypeLabel(Incident.Type type) {
        // FatalCrash and NonFatalCrash get readable labels; every other type uses its enum
        // constant name, e.g. ANR stays "ANR".
        return type == Incident.Type.FatalCrash ? "Crash" : type == Incident.Type.NonFatalCrash ? "Non-Fatal" : type.name();
    }

    private final JSONObject extractError(JSONObject jsonObject) {
        return jsonObject.optJSONObject("error");
    }

    private final String extractMessage(JSONObject jsonObject) {
        // optString yields an empty string for a missing key, so message, name and exception are
        // empty rather than null when the error object lacks them.
        return jsonObject.optString("message");
    }

    private final String extractException(JSONObject jsonObject) {
        return jsonObject.optString("exception");
    }

    private final String extractName(JSONObject jsonObject) {
        return jsonObject.optString("name");
    }

    /** Rethrows the throwable unchanged without declaring checked exceptions. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception pass out of methods that do not declare it;
        // the RuntimeException return type is never reached.
        throw (T) thrown;
    }
}
