/*
 * Converts between Gson JSON arrays and Java lists and maps. Each typed reader walks the array in
 * order, converts every element with the matching JsonElementExtensionsKt helper, and appends only
 * non-null results to the caller's destination list. It then returns that list, so a fresh or an
 * existing list can be filled, and elements that don't convert are dropped silently. toJsonArray
 * goes the other way, keeping only supported item types. parseAsJsonArray reads an array from
 * text, and toJsonObjectMapList flattens object elements into string maps.
 */
package com.sendbird.android.internal.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class JsonArrayExtensionsKt {
    /**
     * The destination is appended to, never cleared: reading [1, 2] into a list already holding 9
     * gives [9, 1, 2], and reading the same array twice into one list duplicates its entries. Any
     * element for which toIntOrNull returns null is skipped.
     */
    public static final List<Integer> toIntList(JsonArray array, List<Integer> destination) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        Iterator<JsonElement> it = array.iterator();
        while (it.hasNext()) {
            Integer intOrNull = JsonElementExtensionsKt.toIntOrNull(it.next());
            if (intOrNull != null) {
                destination.add(intOrNull);
            }
        }
        return destination;
    }

    public static final List<Long> toLongList(JsonArray array, List<Long> destination) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        Iterator<JsonElement> it = array.iterator();
        while (it.hasNext()) {
            Long longOrNull = JsonElementExtensionsKt.toLongOrNull(it.next());
            if (longOrNull != null) {
                destination.add(longOrNull);
            }
        }
        return destination;
    }

    public static final List<String> toStringList(JsonArray array, List<String> destination) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        Iterator<JsonElement> it = array.iterator();
        while (it.hasNext()) {
            String stringOrNull = JsonElementExtensionsKt.toStringOrNull(it.next());
            if (stringOrNull != null) {
                destination.add(stringOrNull);
            }
        }
        return destination;
    }

    public static final List<Boolean> toBooleanList(JsonArray array, List<Boolean> destination) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        Iterator<JsonElement> it = array.iterator();
        while (it.hasNext()) {
            Boolean booleanOrNull = JsonElementExtensionsKt.toBooleanOrNull(it.next());
            if (booleanOrNull != null) {
                destination.add(booleanOrNull);
            }
        }
        return destination;
    }

    public static final List<Character> toCharList(JsonArray array, List<Character> destination) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        Iterator<JsonElement> it = array.iterator();
        while (it.hasNext()) {
            Character charOrNull = JsonElementExtensionsKt.toCharOrNull(it.next());
            if (charOrNull != null) {
                destination.add(charOrNull);
            }
        }
        return destination;
    }

    public static final List<JsonObject> toJsonObjectList(JsonArray array, List<JsonObject> destination) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        Iterator<JsonElement> it = array.iterator();
        while (it.hasNext()) {
            JsonObject jsonObjectOrNull = JsonElementExtensionsKt.toJsonObjectOrNull(it.next());
            if (jsonObjectOrNull != null) {
                destination.add(jsonObjectOrNull);
            }
        }
        return destination;
    }

    /**
     * Items of other types, including null and nested Java lists or maps, are skipped rather than
     * failing. For example, [1, "a", null, [2]] becomes a JSON array of just 1 and "a". JsonNull
     * values still pass, because they are JsonElements.
     */
    public static final JsonArray toJsonArray(Collection<? extends Object> collection) {
        Intrinsics.checkNotNullParameter(collection, "<this>");
        JsonArray jsonArray = new JsonArray();
        for (Object item : collection) {
            if (item instanceof Character) {
                jsonArray.add((Character) item);
            } else if (item instanceof String) {
                jsonArray.add((String) item);
            } else if (item instanceof Number) {
                jsonArray.add((Number) item);
            } else if (item instanceof Boolean) {
                jsonArray.add((Boolean) item);
            } else if (item instanceof JsonElement) {
                jsonArray.add((JsonElement) item);
            }
        }
        return jsonArray;
    }

    public static final boolean isNotEmpty(JsonArray array) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        return !array.isEmpty();
    }

    public static final JsonArray parseAsJsonArray(String json) {
        Intrinsics.checkNotNullParameter(json, "<this>");
        try {
            // Malformed text makes parseString throw, and valid JSON that is not an array makes
            // getAsJsonArray throw; both are caught and give null. So "{}" yields null while "[]"
            // yields an empty array.
            return JsonParser.parseString(json).getAsJsonArray();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Elements that are not objects are filtered out first. Each remaining object becomes an
     * insertion-ordered map filled in the iteration order of toJsonElementMap's result.
     */
    public static final List<Map<String, String>> toJsonObjectMapList(JsonArray array) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        Collection jsonObjects = new ArrayList();
        for (Object element : array) {
            if (element instanceof JsonObject) {
                jsonObjects.add(element);
            }
        }
        Iterable<JsonObject> objects = (List) jsonObjects;
        // objects is a List, so its real size is used as the capacity and the default of 10 never
        // applies.
        Collection result = new ArrayList(CollectionsKt.collectionSizeOrDefault(objects, 10));
        for (JsonObject jsonObject : objects) {
            Map elementMap = JsonObjectExtensionsKt.toJsonElementMap(jsonObject);
            Map stringMap = new LinkedHashMap(MapsKt.mapCapacity(elementMap.size()));
            for (Map.Entry entry : (Set<Map.Entry>) elementMap.entrySet()) {
                Object key = entry.getKey();
                JsonElement jsonElement = (JsonElement) entry.getValue();
                // Primitives use getAsString, so the string "a" gives a without quotes and the
                // number 3 gives "3". Arrays, objects and JSON null fall back to toString: a
                // nested {"b":1} is kept as that JSON text, and null becomes the text "null".
                stringMap.put(key, jsonElement.isJsonPrimitive() ? jsonElement.getAsString() : jsonElement.toString());
            }
            result.add(stringMap);
        }
        return (List) result;
    }
}
