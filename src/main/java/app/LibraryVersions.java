/*
 * Keeps a class-locked map from feature key to version maps and fills it lazily. On the first
 * call, getVersions creates the "app_update" entry holding "java" mapped to 11004. Every later
 * call returns that same inner map.
 */
package app;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public final class LibraryVersions {
    private static final Map versionsByFeature;

    static {
        new HashSet(Arrays.asList("app_update", "review"));
        new HashSet(Arrays.asList("native", "unity"));
        versionsByFeature = new HashMap();
        new TaggedLogger("PlayCoreVersion");
    }

    public static synchronized Map getVersions() {
        Map map;
        // The static synchronized method already holds this class lock, so this block enters the
        // same lock a second time.
        synchronized (LibraryVersions.class) {
            Map versions = versionsByFeature;
            if (!versions.containsKey("app_update")) {
                HashMap hashMap = new HashMap();
                hashMap.put("java", 11004);
                versions.put("app_update", hashMap);
            }
            // The stored inner map is returned without a copy, so changes a caller makes are seen
            // by every later caller.
            map = (Map) versions.get("app_update");
        }
        return map;
    }
}
