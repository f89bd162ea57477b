/*
 * Holds one session's replay monitoring figures: counts of logs, user steps, screenshots and
 * drops, one storage-violation flag and a set of error strings. It converts these to and from
 * JSON. toJson writes every field under a fixed snake_case key, and SRAnalyticsParser.fromJson
 * reads the same keys back, so the two must change together. Both methods catch every exception
 * and return null instead of throwing. equals, hashCode and toString cover all eleven fields.
 */
package com.instabug.library.sessionreplay.monitoring;

import com.instabug.library.internal.filestore.JsonSerializable;
import com.instabug.library.util.extenstions.JsonExtKt;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import runtime.Result;

import kotlin.jvm.internal.DefaultConstructorMarker;
import o.ViewStubBindingAdapter;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SRAnalytics implements JsonSerializable {

    public static final Companion2 Companion = new Companion2(null);

    /**
     * Required and fixed for the life of the object; it is the only key the parser needs in order
     * to produce a result at all.
     */
    private final String sessionId;
    /**
     * The counters are plain longs with public setters; nothing in this class increments them, and
     * callers overwrite the whole value.
     */
    private long ibgLogsCount;
    private long networkLogsCount;
    private long userStepsCount;
    private long screenshotsMetadataCount;
    private long screenshotsCount;
    private long samplingDrops;
    private long sessionStorageViolationDrops;
    private long screenshotsStorageViolationDrops;
    private boolean aggregateStorageViolation;
    /**
     * There is no setter for this set; callers and the parser add to it in place through
     * getErrors().
     */
    private final Set errors;

    /**
     * Takes every value explicitly; a null sessionId or errors throws at once.
     */
    public SRAnalytics(String sessionId, long ibgLogsCount, long networkLogsCount, long userStepsCount, long screenshotsMetadataCount, long screenshotsCount, long samplingDrops, long sessionStorageViolationDrops, long screenshotsStorageViolationDrops, boolean aggregateStorageViolation, Set errors) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(errors, "errors");
        this.sessionId = sessionId;
        this.ibgLogsCount = ibgLogsCount;
        this.networkLogsCount = networkLogsCount;
        this.userStepsCount = userStepsCount;
        this.screenshotsMetadataCount = screenshotsMetadataCount;
        this.screenshotsCount = screenshotsCount;
        this.samplingDrops = samplingDrops;
        this.sessionStorageViolationDrops = sessionStorageViolationDrops;
        this.screenshotsStorageViolationDrops = screenshotsStorageViolationDrops;
        this.aggregateStorageViolation = aggregateStorageViolation;
        this.errors = errors;
    }

    /** A new session's figures: all counts 0, no errors. */
    public SRAnalytics(String sessionId) {
        // Mask 2046 is 2+4+…+1024, which is every bit except 1. So the eight counts fall back to
        // 0, the flag to false and errors to a new LinkedHashSet, while sessionId is kept.
        this(sessionId, 0, 0, 0, 0, 0, 0, 0, 0, false, null, 2046, null);
    }

    /** A copy with every value of this instance (the errors set is shared). */
    public final SRAnalytics copy() {
        // Mask 2047 sets every bit, including bit 1 for sessionId, so copy$default takes each
        // value from this instance and ignores the placeholder arguments.
        return copy$default(this, null, 0, 0, 0, 0, 0, 0, 0, 0, false, null, 2047, null);
    }

    public final long getIbgLogsCount() {
        return this.ibgLogsCount;
    }

    public final long getNetworkLogsCount() {
        return this.networkLogsCount;
    }

    public final long getUserStepsCount() {
        return this.userStepsCount;
    }

    public final long getScreenshotsMetadataCount() {
        return this.screenshotsMetadataCount;
    }

    public final long getScreenshotsCount() {
        return this.screenshotsCount;
    }

    public final long getSamplingDrops() {
        return this.samplingDrops;
    }

    public final long getSessionStorageViolationDrops() {
        return this.sessionStorageViolationDrops;
    }

    public final long getScreenshotsStorageViolationDrops() {
        return this.screenshotsStorageViolationDrops;
    }

    public final boolean getAggregateStorageViolation() {
        return this.aggregateStorageViolation;
    }

    /**
     * Returns the live set, not a copy; adding to it changes this object's equality and hash.
     */
    public final Set getErrors() {
        return this.errors;
    }

    public static final class Companion2 {
        private Companion2() {
        }

        public Companion2(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    /**
     * Setters replace the value outright; nothing here adds to it or bounds it, so negative values
     * are stored as given.
     */
    public final void setIbgLogsCount(long ibgLogsCount) {
        this.ibgLogsCount = ibgLogsCount;
    }

    public final void setNetworkLogsCount(long networkLogsCount) {
        this.networkLogsCount = networkLogsCount;
    }

    public final void setSamplingDrops(long samplingDrops) {
        this.samplingDrops = samplingDrops;
    }

    public final void setScreenshotsCount(long screenshotsCount) {
        this.screenshotsCount = screenshotsCount;
    }

    public final void setUserStepsCount(long userStepsCount) {
        this.userStepsCount = userStepsCount;
    }

    public final void setScreenshotsMetadataCount(long screenshotsMetadataCount) {
        this.screenshotsMetadataCount = screenshotsMetadataCount;
    }

    public final void setSessionStorageViolationDrops(long sessionStorageViolationDrops) {
        this.sessionStorageViolationDrops = sessionStorageViolationDrops;
    }

    public final void setScreenshotsStorageViolationDrops(long screenshotsStorageViolationDrops) {
        this.screenshotsStorageViolationDrops = screenshotsStorageViolationDrops;
    }

    public final void setAggregateStorageViolation(boolean aggregateStorageViolation) {
        this.aggregateStorageViolation = aggregateStorageViolation;
    }

    public static final class SRAnalyticsParser {
        /**
         * The parser holds no state; the private constructor leaves INSTANCE as the only way to
         * reach it.
         */
        public static final SRAnalyticsParser INSTANCE = new SRAnalyticsParser();

        private SRAnalyticsParser() {
        }

        /**
         * Returns null when "session_id" is absent or when reading throws. Otherwise it returns an
         * SRAnalytics in which fields missing from json keep their defaults of 0, false or an
         * empty error set. Example: {"session_id":"s1","screenshots_count":4} gives sessionId s1,
         * screenshotsCount 4 and every other count 0.
         */
        public final SRAnalytics fromJson(JSONObject json) {
            Object result;
            Intrinsics.checkNotNullParameter(json, "json");
            try {
                Result.Companion resultCompanion = Result.Companion;
                String sessionId = null;
                // Each field uses the same guard: json is used only if it has the key, so an
                // absent key leaves the current value untouched.
                JSONObject sessionIdJson = json.has("session_id") ? json : null;
                if (sessionIdJson != null) {
                    sessionId = sessionIdJson.optString("session_id");
                }
                // Without a session id, analytics stays null, every setter below is skipped, and
                // the method returns null even when other keys are present.
                SRAnalytics analytics = sessionId != null ? new SRAnalytics(sessionId, 0, 0, 0, 0, 0, 0, 0, 0, false, null, 2046, null) : null;
                JSONObject ibgLogsJson = json.has("ibg_logs_count") ? json : null;
                if (ibgLogsJson != null) {
                    // optLong yields 0 when the value cannot be read as a number, so a present but
                    // malformed count sets the field to 0 rather than failing.
                    long ibgLogsCount = ibgLogsJson.optLong("ibg_logs_count");
                    if (analytics != null) {
                        analytics.setIbgLogsCount(ibgLogsCount);
                    }
                }
                JSONObject networkLogsJson = json.has("network_logs_count") ? json : null;
                if (networkLogsJson != null) {
                    long networkLogsCount = networkLogsJson.optLong("network_logs_count");
                    if (analytics != null) {
                        analytics.setNetworkLogsCount(networkLogsCount);
                    }
                }
                JSONObject userStepsJson = json.has("user_steps_count") ? json : null;
                if (userStepsJson != null) {
                    long userStepsCount = userStepsJson.optLong("user_steps_count");
                    if (analytics != null) {
                        analytics.setUserStepsCount(userStepsCount);
                    }
                }
                JSONObject screenshotsMetadataJson = json.has("screenshots_metadata_count") ? json : null;
                if (screenshotsMetadataJson != null) {
                    long screenshotsMetadataCount = screenshotsMetadataJson.optLong("screenshots_metadata_count");
                    if (analytics != null) {
                        analytics.setScreenshotsMetadataCount(screenshotsMetadataCount);
                    }
                }
                JSONObject screenshotsJson = json.has("screenshots_count") ? json : null;
                if (screenshotsJson != null) {
                    long screenshotsCount = screenshotsJson.optLong("screenshots_count");
                    if (analytics != null) {
                        analytics.setScreenshotsCount(screenshotsCount);
                    }
                }
                JSONObject samplingDropsJson = json.has("sampling_drops") ? json : null;
                if (samplingDropsJson != null) {
                    long samplingDrops = samplingDropsJson.optLong("sampling_drops");
                    if (analytics != null) {
                        analytics.setSamplingDrops(samplingDrops);
                    }
                }
                JSONObject sessionViolationJson = json.has("session_storage_violation_drops") ? json : null;
                if (sessionViolationJson != null) {
                    long sessionStorageViolationDrops = sessionViolationJson.optLong("session_storage_violation_drops");
                    if (analytics != null) {
                        analytics.setSessionStorageViolationDrops(sessionStorageViolationDrops);
                    }
                }
                JSONObject screenshotsViolationJson = json.has("screenshots_storage_violation_drops") ? json : null;
                if (screenshotsViolationJson != null) {
                    long screenshotsStorageViolationDrops = screenshotsViolationJson.optLong("screenshots_storage_violation_drops");
                    if (analytics != null) {
                        analytics.setScreenshotsStorageViolationDrops(screenshotsStorageViolationDrops);
                    }
                }
                JSONObject aggregateJson = json.has("aggregate_storage_violation") ? json : null;
                if (aggregateJson != null) {
                    // optBoolean yields true only for true or the string "true" in any letter
                    // case; anything else reads as false.
                    boolean aggregateStorageViolation = aggregateJson.optBoolean("aggregate_storage_violation");
                    if (analytics != null) {
                        analytics.setAggregateStorageViolation(aggregateStorageViolation);
                    }
                }
                // optJSONArray gives null when "errors" is missing or is not an array, which
                // leaves the set empty. Otherwise its strings are merged into the LinkedHashSet
                // created by the defaulting constructor.
                JSONArray errorsArray = json.optJSONArray("errors");
                if (errorsArray != null) {
                    Set<String> errorsSet = JsonExtKt.toMutableStringSet(errorsArray);
                    if (errorsSet != null && analytics != null) {
                        Set errors = analytics.getErrors();
                        if (errors != null) {
                            errors.addAll(errorsSet);
                        }
                    }
                }
                result = Result.constructor_impl(analytics);
            } catch (Throwable throwable) {
                Result.Companion resultCompanion = Result.Companion;
                result = Result.constructor_impl(ResultKt.createFailure(throwable));
            }
            // On failure, the Result holds a failure wrapper rather than an SRAnalytics, so it is
            // mapped to null before the cast.
            return (SRAnalytics) (Result.isFailure_impl(result) ? null : result);
        }
    }

    @Override
    public JSONObject toJson() {
        Object result;
        try {
            Result.Companion resultCompanion = Result.Companion;
            JSONObject json = new JSONObject();
            json.put("session_id", this.sessionId);
            json.put("ibg_logs_count", this.ibgLogsCount);
            json.put("network_logs_count", this.networkLogsCount);
            json.put("user_steps_count", this.userStepsCount);
            json.put("screenshots_metadata_count", this.screenshotsMetadataCount);
            json.put("screenshots_count", this.screenshotsCount);
            json.put("sampling_drops", this.samplingDrops);
            json.put("session_storage_violation_drops", this.sessionStorageViolationDrops);
            json.put("screenshots_storage_violation_drops", this.screenshotsStorageViolationDrops);
            json.put("aggregate_storage_violation", this.aggregateStorageViolation);
            json.put("errors", new JSONArray(this.errors));
            result = Result.constructor_impl(json);
        } catch (Throwable throwable) {
            Result.Companion resultCompanion = Result.Companion;
            result = Result.constructor_impl(ResultKt.createFailure(throwable));
        }
        return (JSONObject) (Result.isFailure_impl(result) ? null : result);
    }

    /**
     * Each set mask bit, from 2 (ibgLogsCount) up to 1024 (errors), replaces the matching argument
     * with 0, false or a new LinkedHashSet. Bit 1 is never tested, so sessionId is always taken as
     * given.
     */
    public /* synthetic */ SRAnalytics(String sessionId, long ibgLogsCount, long networkLogsCount, long userStepsCount, long screenshotsMetadataCount, long screenshotsCount, long samplingDrops, long sessionStorageViolationDrops, long screenshotsStorageViolationDrops, boolean aggregateStorageViolation, Set errors, int mask, DefaultConstructorMarker marker) {
        this(sessionId, (mask & 2) != 0 ? 0L : ibgLogsCount, (mask & 4) != 0 ? 0L : networkLogsCount, (mask & 8) != 0 ? 0L : userStepsCount, (mask & 16) != 0 ? 0L : screenshotsMetadataCount, (mask & 32) != 0 ? 0L : screenshotsCount, (mask & 64) != 0 ? 0L : samplingDrops, (mask & 128) != 0 ? 0L : sessionStorageViolationDrops, (mask & 256) != 0 ? 0L : screenshotsStorageViolationDrops, (mask & 512) != 0 ? false : aggregateStorageViolation, (mask & 1024) != 0 ? new LinkedHashSet() : errors);
    }

    /**
     * A set bit takes the field from analytics and a clear bit takes the passed value; bit 1
     * covers sessionId here. Example: mask 2047 minus 32, which is 2015, copies everything except
     * screenshotsCount.
     */
    public static /* synthetic */ SRAnalytics copy$default(SRAnalytics analytics, String sessionId, long ibgLogsCount, long networkLogsCount, long userStepsCount, long screenshotsMetadataCount, long screenshotsCount, long samplingDrops, long sessionStorageViolationDrops, long screenshotsStorageViolationDrops, boolean aggregateStorageViolation, Set errors, int mask, Object marker) {
        return analytics.copy((mask & 1) != 0 ? analytics.sessionId : sessionId, (mask & 2) != 0 ? analytics.ibgLogsCount : ibgLogsCount, (mask & 4) != 0 ? analytics.networkLogsCount : networkLogsCount, (mask & 8) != 0 ? analytics.userStepsCount : userStepsCount, (mask & 16) != 0 ? analytics.screenshotsMetadataCount : screenshotsMetadataCount, (mask & 32) != 0 ? analytics.screenshotsCount : screenshotsCount, (mask & 64) != 0 ? analytics.samplingDrops : samplingDrops, (mask & 128) != 0 ? analytics.sessionStorageViolationDrops : sessionStorageViolationDrops, (mask & 256) != 0 ? analytics.screenshotsStorageViolationDrops : screenshotsStorageViolationDrops, (mask & 512) != 0 ? analytics.aggregateStorageViolation : aggregateStorageViolation, (mask & 1024) != 0 ? analytics.errors : errors);
    }

    /**
     * Builds a new instance from exactly these values; errors is stored by reference, not copied.
     */
    public final SRAnalytics copy(String sessionId, long ibgLogsCount, long networkLogsCount, long userStepsCount, long screenshotsMetadataCount, long screenshotsCount, long samplingDrops, long sessionStorageViolationDrops, long screenshotsStorageViolationDrops, boolean aggregateStorageViolation, Set errors) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(errors, "errors");
        return new SRAnalytics(sessionId, ibgLogsCount, networkLogsCount, userStepsCount, screenshotsMetadataCount, screenshotsCount, samplingDrops, sessionStorageViolationDrops, screenshotsStorageViolationDrops, aggregateStorageViolation, errors);
    }

    /**
     * Value equality over all eleven fields; errors is compared by set contents.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SRAnalytics)) {
            return false;
        }
        SRAnalytics analytics = (SRAnalytics) other;
        return Intrinsics.areEqual(this.sessionId, analytics.sessionId) && this.ibgLogsCount == analytics.ibgLogsCount && this.networkLogsCount == analytics.networkLogsCount && this.userStepsCount == analytics.userStepsCount && this.screenshotsMetadataCount == analytics.screenshotsMetadataCount && this.screenshotsCount == analytics.screenshotsCount && this.samplingDrops == analytics.samplingDrops && this.sessionStorageViolationDrops == analytics.sessionStorageViolationDrops && this.screenshotsStorageViolationDrops == analytics.screenshotsStorageViolationDrops && this.aggregateStorageViolation == analytics.aggregateStorageViolation && Intrinsics.areEqual(this.errors, analytics.errors);
    }

    public int hashCode() {
        // Combines the same eleven fields with the multiplier 31, so it agrees with equals.
        // Because the counters and errors can change, the hash changes after any setter call or
        // added error, so an instance held in a hash-based collection must not be changed.
        return (((((((((((((((((((this.sessionId.hashCode() * 31) + Long.hashCode(this.ibgLogsCount)) * 31) + Long.hashCode(this.networkLogsCount)) * 31) + Long.hashCode(this.userStepsCount)) * 31) + Long.hashCode(this.screenshotsMetadataCount)) * 31) + Long.hashCode(this.screenshotsCount)) * 31) + Long.hashCode(this.samplingDrops)) * 31) + Long.hashCode(this.sessionStorageViolationDrops)) * 31) + Long.hashCode(this.screenshotsStorageViolationDrops)) * 31) + (this.aggregateStorageViolation ? 1 : 0)) * 31) + this.errors.hashCode();
    }

    public String toString() {
        return "SRAnalytics(sessionId=" + this.sessionId + ", ibgLogsCount=" + this.ibgLogsCount + ", networkLogsCount=" + this.networkLogsCount + ", userStepsCount=" + this.userStepsCount + ", screenshotsMetadataCount=" + this.screenshotsMetadataCount + ", screenshotsCount=" + this.screenshotsCount + ", samplingDrops=" + this.samplingDrops + ", sessionStorageViolationDrops=" + this.sessionStorageViolationDrops + ", screenshotsStorageViolationDrops=" + this.screenshotsStorageViolationDrops + ", aggregateStorageViolation=" + this.aggregateStorageViolation + ", errors=" + this.errors + ')';
    }
}
