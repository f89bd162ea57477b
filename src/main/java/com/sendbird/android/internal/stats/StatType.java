/*
 * Lists the stat categories. Each constant has a wire string, used both by Gson through
 * SerializedName and by the case-insensitive lookup, plus a flag saying whether the stat may be
 * built from an outside map. The companion lookup scans the constants in declaration order and
 * returns the first match, or null.
 */
package com.sendbird.android.internal.stats;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public enum StatType {
    @SerializedName("api:result")
    API_RESULT("api:result", false, 2, null),
    @SerializedName("ws:connect")
    WS_CONNECT("ws:connect", false, 2, null),
    @SerializedName("feature:local_cache")
    FEATURE_LOCAL_CACHE("feature:local_cache", false, 2, null),
    @SerializedName("feature:local_cache_event")
    FEATURE_LOCAL_CACHE_EVENT("feature:local_cache_event", false, 2, null),
    @SerializedName("noti:stats")
    NOTIFICATION_STATS("noti:stats", true);
    
    public static final Companion Companion = new Companion(null);
    private final boolean isExternal;
    private final String value;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * There is no null check on the argument here, so a null value simply matches no constant
         * and yields null. For example, "API:RESULT" resolves to API_RESULT.
         */
        public final StatType from$sendbird_release(String value) {
            StatType it;
            StatType[] values = StatType.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    it = null;
                    break;
                }
                it = values[i];
                if (StringsKt.equals(it.getValue(), value, true)) {
                    break;
                }
                i++;
            }
            return it;
        }
    }

    StatType(String value, boolean isExternal) {
        this.value = value;
        this.isExternal = isExternal;
    }

    /**
     * When bit 2 of the mask is set, isExternal is replaced with false. The four constants built
     * with mask 2 are therefore non-external. Only NOTIFICATION_STATS, which uses the two-argument
     * constructor with true, is external.
     */
    StatType(String value, boolean isExternal, int mask, DefaultConstructorMarker marker) {
        this(value, (mask & 2) != 0 ? false : isExternal);
    }

    public final boolean isExternal() {
        return this.isExternal;
    }

    public final String getValue() {
        return this.value;
    }
}
