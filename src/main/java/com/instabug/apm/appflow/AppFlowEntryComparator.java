package com.instabug.apm.appflow;

import com.instabug.apm.appflow.model.AppFlowRecord;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders {@link AppFlowRecord}s by {@code startTimeMu} in descending order (most
 * recent entries first). Used by {@link AppFlowSessionTrimmer} when trimming a
 * session to the configured maximum window.
 */
public final class AppFlowEntryComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // The arguments are swapped, second before first, to get descending order. For example,
        // start times 5 and 9 sort as 9, 5.
        return ComparisonsKt.compareValues(Long.valueOf((((AppFlowRecord) obj2)).getStartTimeMu()), Long.valueOf((((AppFlowRecord) obj)).getStartTimeMu()));
    }
}
