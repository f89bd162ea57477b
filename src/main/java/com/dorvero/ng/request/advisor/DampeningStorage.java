/*
 * Keeps one process-wide map from string keys to lists of dampening request attributes, in a
 * singleton created lazily on the first getInstance call. The map starts empty and keeps insertion
 * order. Callers read it or replace it directly through the getter and setter, and the class takes
 * no lock around the map itself.
 */
package com.dorvero.ng.request.advisor;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DampeningStorage {
    public static final Companion Companion = new Companion(null);
    private static DampeningStorage singletonInstance;
    private Map<String, List<DampeningRequestAttribute>> dampeningRequest;

    public DampeningStorage() {
        dampeningRequest = new LinkedHashMap<>();
    }

    /**
     * Takes the class lock and then the companion's lock inside Companion.getInstance, so
     * concurrent first calls create only one instance.
     */
    public static final DampeningStorage getInstance() {
        DampeningStorage singletonInstance;
        synchronized (DampeningStorage.class) {
            singletonInstance = Companion.getInstance();
        }

        return singletonInstance;
    }

    public final Map<String, List<DampeningRequestAttribute>> getDampeningRequest() {
        return dampeningRequest;
    }

    /**
     * Replaces the whole map; the old map is no longer reachable through this instance.
     */
    public final void setDampeningRequest(Map<String, List<DampeningRequestAttribute>> map) {
        Intrinsics.checkNotNullParameter(map, "<set-?>");
        dampeningRequest = map;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public static void getInstance$annotations() {
        }

        public final DampeningStorage getInstance() {
            synchronized (this) {
                if (singletonInstance == null) {
                    singletonInstance = new DampeningStorage();
                }

                return singletonInstance;
            }
        }
    }
}
