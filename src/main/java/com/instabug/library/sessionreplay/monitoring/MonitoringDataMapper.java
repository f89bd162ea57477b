/*
 * Turns an SRAnalytics record into a compact JSON object of log counts, drop counters and errors.
 * map casts its argument and delegates to toJson. toJson first builds a list of named drop reasons
 * from the nonzero counters and attaches it only when it is non-empty. It then writes each counter
 * under a short key, together with a computed total.
 */
package com.instabug.library.sessionreplay.monitoring;

import com.instabug.library.map.Mapper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MonitoringDataMapper implements Mapper {
    public static final Companion Companion = new Companion(null);

    /**
     * Each reason is added only when its counter is positive or its flag is true, in the fixed
     * order Sampling, SessionSize, DiskSize, ScreenshotsSize. For example, samplingDrops 2,
     * screenshot drops 1 and everything else zero or false gives ["Sampling", "ScreenshotsSize"].
     */
    private final JSONArray buildFilledKeys(SRAnalytics from) {
        JSONArray json = new JSONArray();
        Number samplingDrops = from.getSamplingDrops();
        long zero = 0;
        if (!(samplingDrops.longValue() > 0)) {
            samplingDrops = null;
        }
        if (samplingDrops != null) {
            json.put("Sampling");
        }
        Number storageViolations = from.getSessionStorageViolationDrops();
        if (!(storageViolations.longValue() > 0)) {
            storageViolations = null;
        }
        if (storageViolations != null) {
            json.put("SessionSize");
        }
        Boolean diskViolation = from.getAggregateStorageViolation();
        if (!diskViolation.booleanValue()) {
            diskViolation = null;
        }
        if (diskViolation != null) {
            json.put("DiskSize");
        }
        Long ssViolations = from.getScreenshotsStorageViolationDrops();
        Long ssValue = ssViolations;
        if (!(ssValue.longValue() > zero)) {
            ssViolations = null;
        }
        if (ssViolations != null) {
            json.put("ScreenshotsSize");
        }
        return json;
    }

    public JSONObject toJson(SRAnalytics from) {
        try {
            Intrinsics.checkNotNullParameter(from, "from");
            JSONObject json = new JSONObject();
            JSONArray droppedDataKeys = buildFilledKeys(from);
            // An empty reasons array leaves the "dd" key out entirely rather than writing an empty
            // array.
            boolean isNotEmpty = true ^ (droppedDataKeys.length() == 0);
            JSONArray nonEmptyKeys;
            if (isNotEmpty) {
                nonEmptyKeys = droppedDataKeys;
            } else {
                nonEmptyKeys = null;
            }
            if (nonEmptyKeys != null) {
                json.put("dd", nonEmptyKeys);
            }
            json.put("il", from.getIbgLogsCount());
            json.put("nl", from.getNetworkLogsCount());
            json.put("ul", from.getUserStepsCount());
            json.put("sml", from.getScreenshotsMetadataCount());
            // The total is the sum of the four log counts, so 3 + 2 + 1 + 4 gives 10; the
            // screenshot count written under "st" is not part of it.
            json.put("t", from.getIbgLogsCount() + from.getNetworkLogsCount() + from.getUserStepsCount() + from.getScreenshotsMetadataCount());
            json.put("st", from.getScreenshotsCount());
            json.put("s", from.getSamplingDrops());
            json.put("ss", from.getSessionStorageViolationDrops());
            json.put("sss", from.getScreenshotsStorageViolationDrops());
            json.put("e", new JSONArray(from.getErrors()));
            return json;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Object map(Object from) {
        // A non-SRAnalytics argument fails here with ClassCastException, and a null one passes the
        // cast but fails the parameter check in toJson.
        return toJson((SRAnalytics) from);
    }

    // Rethrows checked exceptions (e.g. JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
