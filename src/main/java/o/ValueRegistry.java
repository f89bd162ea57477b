/*
 * Contract for a string-keyed value registry. It offers a coroutine-style collect that reports an
 * Outcome, a ConcurrentHashMap cache of ValueEntry, readiness and state queries, clearing, and
 * bulk or single writes.
 */
package o;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public interface ValueRegistry {

    public Object collect(FetchParams params, kotlin.coroutines.Continuation<? super Outcome<? extends Object>> callback);

    public ConcurrentHashMap<String, ValueEntry> getCache();

    public boolean isReady();

    public void clear();

    public void put(String key, String value);

    public void setCache(HashMap<String, Object> values);

    public RegistryState getState();
}
