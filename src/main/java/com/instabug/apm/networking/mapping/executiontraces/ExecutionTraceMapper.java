/*
 * Converts cached execution traces into a JSON array of objects, one per trace, using short keys
 * for name, start time, duration, optional attributes and the background flag. Callers go through
 * the generic map method or through toJsonArray, which walks the list and calls toJson for each
 * trace. attributesToJson runs only when the attribute map is non-empty. JSON errors thrown while
 * building are passed through rethrow unchanged, so they leave map as unchecked exceptions without
 * a throws clause.
 */
package com.instabug.apm.networking.mapping.executiontraces;

import com.instabug.apm.cache.model.CachedExecutionTrace;
import com.instabug.library.map.Mapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ExecutionTraceMapper implements Mapper {
    public static final Companion companion = new Companion(null);

    public static final Mapper createMapper() {
        return companion.createMapper();
    }

    private final JSONObject toJson(CachedExecutionTrace cachedExecutionTrace) {
        try {
            JSONObject json = new JSONObject();
            json.put("n", cachedExecutionTrace.getName());
            json.put("st", cachedExecutionTrace.getStartTime());
            json.put("dmus", cachedExecutionTrace.getDuration());
            Map<String, ?> attributes = cachedExecutionTrace.getAttributes();
            // Null and empty maps are both dropped, so the "att" key is written only when the
            // trace has at least one attribute.
            if (attributes == null || !(!attributes.isEmpty())) {
                attributes = null;
            }
            if (attributes != null) {
                json.put("att", attributesToJson(attributes));
            }
            json.put("bg", cachedExecutionTrace.isBackground());
            return json;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private final JSONObject attributesToJson(Map<String, ? extends Object> map) throws JSONException {
        Object value;
        JSONObject json = new JSONObject();
        // org.json's put removes the key when the value is null, so an attribute whose value is
        // null is left out of the object instead of being written as JSON null.
        for (String key : map.keySet()) {
            value = map.get(key);
            json.put(key, value);
        }
        return json;
    }

    public JSONArray toJsonArray(List<? extends CachedExecutionTrace> from) {
        // A null or empty list yields null rather than an empty JSONArray, so every caller must be
        // ready for a null result.
        if (from == null || !(!from.isEmpty())) {
            from = null;
        }
        if (from != null) {
            ArrayList<JSONObject> jsonObjects = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(from, 10));
            Iterator<? extends CachedExecutionTrace> iterator = from.iterator();
            while (iterator.hasNext()) {
                jsonObjects.add(toJson(iterator.next()));
            }
            return new JSONArray(jsonObjects);
        }
        return null;
    }

    @Override // com.instabug.library.map.Mapper
    public Object map(Object from) {
        // Any argument that is not a List fails this cast with a ClassCastException.
        return toJsonArray((List) from);
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Mapper createMapper() {
            return new ExecutionTraceMapper();
        }
    }
}
