/*
 * Pairs JavaScript promises with results that may arrive before or after they are asked for, keyed
 * by a string. register() must come first to create an entry; then whichever of resolve() and
 * get() runs second completes the promise and removes the entry. A result that arrives first is
 * stored as JSON for a later get(); a promise that arrives first is stored for a later resolve().
 * Values are turned into JSON with a shared Gson that uses an ISO-style date format.
 */
package o;

import com.facebook.react.bridge.Promise;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.ConcurrentHashMap;

import app.ResponsePromiseHolder;
import kotlin.jvm.internal.Intrinsics;

public final class PendingResultStore {
    public static final PendingResultStore INSTANCE = new PendingResultStore();
    private static ConcurrentHashMap<String, ResponsePromiseHolder> pendingResults = new ConcurrentHashMap<>();
    private static final Gson gson;

    private PendingResultStore() {
    }

    public static void register(final String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // A new entry replaces any earlier one under the same key, dropping its stored result or
        // promise.
        pendingResults.put(key, new ResponsePromiseHolder(null, null, 3));
    }

    private static void remove(String key) {
        pendingResults.remove(key);
    }

    private static <T> void deliver(String key, T value) {
        ResponsePromiseHolder currentValue = pendingResults.get(key);
        if (currentValue != null) {
            currentValue.setResponse(gson.toJson(value));
        }
    }

    public static void reset() {
        pendingResults = new ConcurrentHashMap<>();
    }

    public static boolean isEmpty() {
        return pendingResults.isEmpty();
    }

    /**
     * With no entry registered the value is dropped.
     */
    public static <T> void resolve(String key, T value) {
        Intrinsics.checkNotNullParameter(key, "key");
        ResponsePromiseHolder promiseobj = pendingResults.get(key);
        // A waiting promise gets the JSON at once and the entry is removed, so a later get() for
        // the key finds nothing.
        if ((promiseobj != null ? promiseobj.getPromise() : null) != null) {
            ResponsePromiseHolder promiseobj2 = pendingResults.get(key);
            Promise resolvePromise = promiseobj2 != null ? promiseobj2.getPromise() : null;
            if (resolvePromise != null) {
                resolvePromise.resolve(gson.toJson(value));
            }
            remove(key);
            return;
        }
        if (pendingResults.get(key) != null) {
            deliver(key, value);
        }
    }

    /**
     * With no entry the stored value is null, which differs from "", so the callback is resolved
     * with "" at once and remove() does nothing.
     */
    public static void get(String key, Promise callback) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(callback, "callback");
        ResponsePromiseHolder currentValue = pendingResults.get(key);
        // An empty value means no result yet, so the promise is kept for later.
        if (!Intrinsics.areEqual(currentValue != null ? currentValue.getResponse() : null, "")) {
            ResponsePromiseHolder currentValue2 = pendingResults.get(key);
            String result = "";
            if (currentValue2 != null) {
                String storedValue = currentValue2.getResponse();
                if (storedValue != null) {
                    result = storedValue;
                }
            }
            callback.resolve(result);
            remove(key);
            return;
        }
        // Keeping the promise lets a later resolve() complete it; a second get() before then
        // replaces the first promise.
        ResponsePromiseHolder currentValue3 = pendingResults.get(key);
        if (currentValue3 != null) {
            currentValue3.setPromise(callback);
        }
    }

    /**
     * True when the config flag is on or when no results are pending.
     */
    public static boolean shouldUseFallback() {
        AppSettings.Companion companion = AppSettings.Companion;
        return companion.get().getConfig().isEnabled() || isEmpty();
    }

    static {
        Gson create = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").create();
        Intrinsics.checkNotNullExpressionValue(create, "GsonBuilder().setDateFor\u2026'HH:mm:ss.SSSZ\").create()");
        gson = create;
    }
}
