/*
 * Mutable in-progress record of one web view trace tied to a UI trace id, filled in through the
 * setters as events arrive. isComplete, also exposed as isValid, reports whether every field
 * needed for storage is set. The mapper converts only complete models into WebViewCacheModel and
 * yields null otherwise. The first event capture has no setter, so it is fixed at construction,
 * while the last capture, URL, full-screen flag and vitals can change later.
 */
package com.instabug.apm.webview.webview_trace.model;

import com.instabug.apm.model.EventTimeMetricCapture;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewTraceModel {
    private final long uiTraceId;
    private String url;
    private EventTimeMetricCapture firstEventTimeCapture;
    private EventTimeMetricCapture lastEventTimeCapture;
    /**
     * Boxed so that null can mean the full-screen state is not yet known, as distinct from false.
     */
    private Boolean isFullScreen;
    /**
     * Raw vitals keyed by name; they are not required for completeness and may stay null.
     */
    private Map vitals;

    public WebViewTraceModel(long uiTraceId, String url, EventTimeMetricCapture firstEventTimeCapture, EventTimeMetricCapture lastEventTimeCapture, Boolean isFullScreen, Map vitals) {
        this.uiTraceId = uiTraceId;
        this.url = url;
        this.firstEventTimeCapture = firstEventTimeCapture;
        this.lastEventTimeCapture = lastEventTimeCapture;
        this.isFullScreen = isFullScreen;
        this.vitals = vitals;
    }

    // Default-arguments constructor: each set bit in mask replaces the matching argument with null.
    public WebViewTraceModel(long uiTraceId, String url, EventTimeMetricCapture firstEventTimeCapture, EventTimeMetricCapture lastEventTimeCapture, Boolean isFullScreen, Map vitals,
                             int mask, DefaultConstructorMarker marker) {
        // Bit 1 would stand for uiTraceId, but a long cannot default to null, so the checks start
        // at 2. For example, mask 0x3C (4+8+0x10+0x20) keeps uiTraceId and url and nulls both
        // captures, the flag and the vitals.
        this(uiTraceId, (mask & 2) != 0 ? null : url, (mask & 4) != 0 ? null : firstEventTimeCapture,
                (mask & 8) != 0 ? null : lastEventTimeCapture, (mask & 0x10) != 0 ? null : isFullScreen,
                (mask & 0x20) != 0 ? null : vitals);
    }

    public final long getUiTraceId() {
        return uiTraceId;
    }

    public final String getUrl() {
        return url;
    }

    public final boolean isComplete() {
        // Vitals are not checked, so a model with null vitals can still be complete.
        return url != null && firstEventTimeCapture != null && lastEventTimeCapture != null && isFullScreen != null;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final EventTimeMetricCapture getFirstEventTimeCapture() {
        return firstEventTimeCapture;
    }

    public final EventTimeMetricCapture getLastEventTimeCapture() {
        return lastEventTimeCapture;
    }

    public final void setLastEventTimeCapture(EventTimeMetricCapture lastEventTimeCapture) {
        this.lastEventTimeCapture = lastEventTimeCapture;
    }

    public final Boolean isFullScreen() {
        return isFullScreen;
    }

    public final Map getVitals() {
        return vitals;
    }

    /**
     * True once the full-screen state has been set, whether to true or to false.
     */
    public final boolean hasFullScreen() {
        return isFullScreen != null;
    }

    /** isComplete and hasFullScreen under the names the SDK's repository calls. */
    public final boolean isValid() {
        return isComplete();
    }

    /**
     * Same check as hasFullScreen: the size counts as resolved once the flag is non-null.
     */
    public final boolean isSizeResolved() {
        return hasFullScreen();
    }

    public final void setFullScreen(Boolean fullScreen) {
        isFullScreen = fullScreen;
    }

    public final void setVitals(Map vitals) {
        this.vitals = vitals;
    }

    @Override
    public String toString() {
        return "WebViewTraceModel(uiTraceId=" + uiTraceId
                + ", url=" + url
                + ", firstEventTimeCapture=" + firstEventTimeCapture
                + ", lastEventTimeCapture=" + lastEventTimeCapture
                + ", isFullScreen=" + isFullScreen
                + ", vitals=" + vitals
                + ")";
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof WebViewTraceModel)) {
            return false;
        } else {
            WebViewTraceModel other = (WebViewTraceModel) o;
            if (this.uiTraceId != other.uiTraceId) {
                return false;
            } else if (!Intrinsics.areEqual(this.url, other.url)) {
                return false;
            } else if (!Intrinsics.areEqual(this.firstEventTimeCapture, other.firstEventTimeCapture)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lastEventTimeCapture, other.lastEventTimeCapture)) {
                return false;
            } else if (!Intrinsics.areEqual(this.isFullScreen, other.isFullScreen)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.vitals, other.vitals);
            }
        }
    }

    public int hashCode() {
        int traceIdHash = Long.hashCode(this.uiTraceId);
        String urlValue = this.url;
        int vitalsHash = 0;
        // Null fields contribute 0, and the 31-multiplier chain runs in declaration order.
        // Changing any field through a setter changes the result.
        int result = (traceIdHash * 31 + (urlValue == null ? 0 : urlValue.hashCode())) * 31;
        EventTimeMetricCapture capture = this.firstEventTimeCapture;
        result = (result + (capture == null ? 0 : capture.hashCode())) * 31;
        capture = this.lastEventTimeCapture;
        result = (result + (capture == null ? 0 : capture.hashCode())) * 31;
        Boolean fullScreen = this.isFullScreen;
        result = (result + (fullScreen == null ? 0 : fullScreen.hashCode())) * 31;
        Map vitalsValue = this.vitals;
        if (vitalsValue != null) {
            vitalsHash = vitalsValue.hashCode();
        }

        return result + vitalsHash;
    }
}
