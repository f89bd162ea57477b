/*
 * Keeps JSONObjects by string key in one static ConcurrentHashMap shared by all callers, so
 * concurrent get and put need no extra locking. Arguments go through NullChecks first. get returns
 * null for an unknown key, and put replaces any earlier value.
 */
package o;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * Caches JSON objects in memory by key and lets callers put and get them.
 */

public final class JsonCache {

    public static final JsonCache INSTANCE = new JsonCache();
    private static final ConcurrentHashMap<String, JSONObject> cache;

    private JsonCache() {
    }

    public static JSONObject get(String accessToken) {
        NullChecks.checkParameter(accessToken, "accessToken");
        return cache.get(accessToken);
    }

    public static void put(String key, JSONObject value) {
        NullChecks.checkParameter(key, "key");
        NullChecks.checkParameter(value, "value");
        cache.put(key, value);
    }

    static {
        cache = new ConcurrentHashMap<>();
    }
}
