/*
 * Enumerates the two services, each pairing a lowercase name with an integer weight. It offers a
 * case-insensitive lookup from name to constant along with a fixed list of all constants.
 */
package com.sendbird.android.internal.constant;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum Service {

    Chat("chat", 1000),
    Feed("feed", 900);

    public static final Companion Companion = new Companion(null);
    /**
     * Built once from values(), so it holds Chat then Feed in declaration order.
     */
    private static final List<Service> all = CollectionsKt.listOf(values());
    /**
     * Chat carries 1000 and Feed 900; nothing in this enum compares them, so any ordering by
     * weight happens in callers.
     */
    private final int weight;

    private final String value;

    Service(String value, int weight) {
        this.value = value;
        this.weight = weight;
    }

    public final int getWeight() {
        return this.weight;
    }

    public final String getValue() {
        return this.value;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final List<Service> getAll$sendbird_release() {
            return Service.all;
        }

        /** Returns the service whose value matches, ignoring case, or null if none does. */
        public static Service from(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            // Scans in declaration order and returns at the first match; for example, "FEED" skips
            // Chat and returns Feed, while "video" matches neither and falls through to null.
            for (Service it : Service.values()) {
                if (StringsKt.equals(it.getValue(), value, true)) {
                    return it;
                }
            }
            return null;
        }
    }
}
