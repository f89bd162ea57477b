/*
 * Writes the "ts" object into a session's JSON payload from its cached execution traces, AppFlow
 * records and counters. It returns early, writing nothing, when the counters are null or when the
 * totals and visible AppFlow count add up to zero. It works out store-limit (dcsl) and
 * request-limit (dcrl) dropped counts for traces and AppFlows separately, then adds the two. Both
 * lists are mapped to JSON arrays and joined into the "tl" timeline. Each key inside "ts" is
 * written only when it is non-zero or non-empty.
 */
package com.instabug.apm.appflow;

import androidx.annotation.NonNull;

import com.instabug.apm.appflow.model.AppFlowRecord;
import com.instabug.apm.cache.model.SessionCacheModel;
import com.instabug.apm.cache.model.SessionCounters;
import com.instabug.apm.networking.mapping.sessions.SessionJsonMapper;
import com.instabug.library.map.Mapper;
import com.instabug.library.util.extenstions.JsonExtKt;

import java.util.Collection;
import java.util.List;

import kotlin.Pair;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds the {@code ts} (timeline) field to a session JSON payload, combining execution
 * traces and AppFlow activity lists with the counts of entries that were dropped.
 */
public final class AppFlowSessionJsonMapper implements SessionJsonMapper {

    public static final Companion Companion = new Companion();

    @NonNull
    private final Mapper<List<AppFlowRecord>, JSONArray> appFlowMapper;

    @NonNull
    private final Mapper executionTraceMapper;

    public AppFlowSessionJsonMapper(@NonNull final Mapper<List<AppFlowRecord>, JSONArray> appFlowMapper,
                                    @NonNull final Mapper executionTraceMapper) {
        this.appFlowMapper = appFlowMapper;
        this.executionTraceMapper = executionTraceMapper;
    }

    @Override
    public void writeAppFlowJson(@NonNull final SessionCacheModel model,
                                 @NonNull final JSONObject sessionJsonObject) throws JSONException {
        final SessionCounters sessionCounters = model.getCounters();
        if (sessionCounters == null) {
            return;
        }

        final List<AppFlowRecord> appFlowRecords = model.getAppFlows();
        final int visibleAppFlowsCount = appFlowRecords != null ? appFlowRecords.size() : 0;

        // Example: 0 AppFlows in total, 0 visible and 0 traces in total gives 0, so the session
        // gets no "ts" key at all.
        final SessionCounters counters = hasAppFlowData(sessionCounters, visibleAppFlowsCount) ? sessionCounters : null;
        if (counters == null) {
            return;
        }

        final Collection<?> traces = model.getExecutionTraces();
        final Collection<?> accessibilityTrimmedTraces = traces;

        // Internal counts come from execution traces, external counts from AppFlow records; both
        // go through the same splitting rule.
        Pair<Integer, Integer> internalReport = trackInternalReport(counters.getExecutionTracesTotalCount(),
                counters.getExecutionTracesRequestLimitDroppedCount(), accessibilityTrimmedTraces);

        final int internalReportDcsl = internalReport.component1();
        final int internalReportDcrl = internalReport.component2();

        Pair<Integer, Integer> externalReport = trackExternalReport(counters.getAppFlowsTotalCount(),
                counters.getAppFlowsRequestLimitDroppedCount(), appFlowRecords);

        final int externalReportDcsl = externalReport.component1();
        final int externalReportDcrl = externalReport.component2();

        final JSONArray appFlowJson = appFlowMapper.map(appFlowRecords);
        // The trace mapper is a raw Mapper, so its result is cast here; a result of any other type
        // would throw ClassCastException.
        final JSONArray executionTraceJson = (JSONArray) executionTraceMapper.map(accessibilityTrimmedTraces);


        // The execution trace array is passed first and the AppFlow array second.
        final JSONArray timeline = JsonExtKt.plus(executionTraceJson, appFlowJson);

        Number traceCount = externalReportDcsl + internalReportDcsl;

        JSONObject tsObj = new JSONObject();
        // Example: 2 trace entries dropped at the store limit plus 3 AppFlows dropped there gives
        // "dcsl": 5; a total of 0 leaves the key out.
        if (traceCount.intValue() > 0) {
            tsObj.put("dcsl", traceCount.intValue());
        }

        if ((externalReportDcrl + internalReportDcrl) > 0) {
            tsObj.put("dcrl", externalReportDcrl + internalReportDcrl);
        }

        if (timeline != null && timeline.length() > 0) {
            tsObj.put("tl", timeline);
        }
        // Once past the early returns, "ts" is always written, and it may be an empty object.
        sessionJsonObject.put("ts", tsObj);
    }

    private boolean hasAppFlowData(SessionCounters counters, int visibleAppFlowsCount) {

        // A session with only visible AppFlows (totals 0, visible 2) still counts as having data.
        return counters.getAppFlowsTotalCount() + visibleAppFlowsCount + counters.getExecutionTracesTotalCount() > 0;
    }

    @NonNull
    private Pair<Integer, Integer> trackInternalReport(int totalExecutionTraceCount,
                                                       int requestLimitDroppedCount,
                                                       Collection<?> visibleExecutionTraces) {

        int visibleTraceCount = visibleExecutionTraces == null
                ? 0
                : visibleExecutionTraces.size();

        Pair<Integer, Integer> internalReport = getToBeReportedItemCount(visibleTraceCount, totalExecutionTraceCount, requestLimitDroppedCount);

        return internalReport;
    }

    @NonNull
    private Pair<Integer, Integer> trackExternalReport(int totalAppFlowCount,
                                                       int requestLimitDroppedCount,
                                                       List<AppFlowRecord> visibleAppFlows) {
        Pair<Integer, Integer> externalReport = getToBeReportedItemCount(
                visibleAppFlows == null ? 0 : visibleAppFlows.size(),
                totalAppFlowCount,
                requestLimitDroppedCount);

        return externalReport;
    }

    /**
     * Splits the entries missing from the visible list into those dropped by the store
     * limit (first) and those dropped by the request limit (second).
     */
    @NonNull
    private Pair<Integer, Integer> getToBeReportedItemCount(int listSize, int totalCount, int requestLimitDroppedCount) {

        // A total of zero or below, such as counters never set, reports nothing dropped whatever
        // the list size.
        if (totalCount <= 0) {
            return new Pair<>(0, 0);
        }

        // Example: total 10 with 3 visible gives 7 dropped; with 1 dropped at the request limit
        // the result is (6, 1).
        int droppedCount = totalCount - listSize;

        if (droppedCount <= 0) {
            return new Pair<>(0, 0);
        }

        Pair<Integer, Integer> report = new Pair<>(droppedCount, requestLimitDroppedCount);


        // When the request-limit count is larger than the dropped count, such as 8 against 7,
        // neither count is reported.
        if (report.getFirst() >= report.getSecond()) {
            // 7-1 = 6, store as dcsl =6, dcrl = 1
            return new Pair<>(report.getFirst() - report.getSecond(), report.getSecond());
        } else {
            return new Pair<>(0, 0);
        }
    }

    /**
     * Holds no members; the private constructor leaves the static Companion field as its only
     * instance.
     */
    public static final class Companion {
        private Companion() {
        }
    }

}
