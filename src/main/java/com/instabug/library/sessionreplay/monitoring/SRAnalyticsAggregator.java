/*
 * Keeps only the latest JSON object passed to add, and parses it into SRAnalytics on aggregate or
 * getAnalytics. Earlier objects are discarded, and the result is null when nothing was added or
 * parsing fails.
 */
package com.instabug.library.sessionreplay.monitoring;

import com.instabug.library.internal.filestore.DataAggregator;


import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class SRAnalyticsAggregator implements DataAggregator {
    private JSONObject analyticsJson;

    public SRAnalytics getAnalytics() {
        JSONObject json = this.analyticsJson;
        if (json != null) {
            return SRAnalytics.SRAnalyticsParser.INSTANCE.fromJson(json);
        }
        return null;
    }

    public void add(JSONObject data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.analyticsJson = data;
    }

    public Object aggregate() {
        return getAnalytics();
    }
}
