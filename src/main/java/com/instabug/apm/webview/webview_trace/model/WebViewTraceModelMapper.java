/*
 * Converts an in-progress web view trace into its storable cache form. It returns null unless the
 * URL, both event captures and the full-screen flag are all set, which are the same fields
 * isComplete requires. The vitals mapper is injected, so the format of the vitals string depends
 * on what the caller supplies.
 */
package com.instabug.apm.webview.webview_trace.model;

import com.instabug.apm.model.EventTimeMetricCapture;
import com.instabug.library.map.Mapper;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewTraceModelMapper implements Mapper {
    private final Mapper vitalsJsonMapper;

    public WebViewTraceModelMapper(Mapper vitalsJsonMapper) {
        Intrinsics.checkNotNullParameter(vitalsJsonMapper, "vitalsJsonMapper");
        this.vitalsJsonMapper = vitalsJsonMapper;
    }

    public WebViewCacheModel toCacheModel(WebViewTraceModel from) {
        Intrinsics.checkNotNullParameter(from, "from");
        String url = from.getUrl();
        if (url != null) {
            EventTimeMetricCapture firstTime = from.getFirstEventTimeCapture();
            if (firstTime != null) {
                EventTimeMetricCapture lastCapture = from.getLastEventTimeCapture();
                if (lastCapture != null) {
                    Boolean isFullScreen = from.isFullScreen();
                    if (isFullScreen != null) {
                        boolean fullScreen = isFullScreen;
                        // The start time comes from the first capture, and the duration is
                        // measured by the last capture relative to the first, both in
                        // microseconds.
                        long startTimeStamp = firstTime.getTimeStampMicro();
                        long duration = lastCapture.getDurationMicroStartingFrom(firstTime);
                        // The vitals map may be null, so the injected mapper must accept null, as
                        // VitalsJsonMapper does by returning null.
                        String vitalsJson = (String) this.vitalsJsonMapper.map(from.getVitals());
                        return new WebViewCacheModel(url, startTimeStamp, duration, fullScreen, vitalsJson);
                    }
                }
            }
        }

        return null;
    }

    @Override
    public Object map(Object from) {
        return toCacheModel((WebViewTraceModel) from);
    }
}
