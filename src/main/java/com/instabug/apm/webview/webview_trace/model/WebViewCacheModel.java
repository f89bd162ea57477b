/*
 * Immutable snapshot of one finished web view trace as it is stored and read back: its URL, its
 * start time and duration in microseconds, a full-screen flag and the vitals JSON. Equality and
 * hashing cover all five fields, so two rows with identical values compare equal.
 */
package com.instabug.apm.webview.webview_trace.model;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewCacheModel {
    private final String url;
    private final long startTimeStampMicro;
    private final long durationMicro;
    private final boolean isFullScreen;
    private final String vitalsJson;

    public WebViewCacheModel(String url, long startTimeStampMicro, long durationMicro, boolean isFullScreen, String vitalsJson) {
        // The URL is required, and a null throws at construction; vitalsJson may be null, which is
        // what VitalsJsonMapper returns for missing vitals.
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.startTimeStampMicro = startTimeStampMicro;
        this.durationMicro = durationMicro;
        this.isFullScreen = isFullScreen;
        this.vitalsJson = vitalsJson;
    }

    public final long getDurationMicro() {
        return durationMicro;
    }

    public final long getStartTimeStampMicro() {
        return startTimeStampMicro;
    }

    public final String getUrl() {
        return url;
    }

    public final String getVitalsJson() {
        return vitalsJson;
    }

    public final boolean isFullScreen() {
        return isFullScreen;
    }

    /** isFullScreen and getVitalsJson under the names the SDK's mappers call. */
    public final boolean isFulScreen() {
        return isFullScreen();
    }

    public final String getVitalsJsonObject() {
        return getVitalsJson();
    }

    @Override
    public String toString() {
        return "WebViewCacheModel(url=" + url +
                ", startTimeStampMicro=" + startTimeStampMicro +
                ", durationMicro=" + durationMicro +
                ", isFulScreen=" + isFullScreen +
                ", vitalsJsonObject=" + vitalsJson + ")";
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof WebViewCacheModel)) {
            return false;
        } else {
            WebViewCacheModel other = (WebViewCacheModel) o;
            if (!Intrinsics.areEqual(this.url, other.url)) {
                return false;
            } else if (this.startTimeStampMicro != other.startTimeStampMicro) {
                return false;
            } else if (this.durationMicro != other.durationMicro) {
                return false;
            } else if (this.isFullScreen != other.isFullScreen) {
                return false;
            } else {
                return Intrinsics.areEqual(this.vitalsJson, other.vitalsJson);
            }
        }
    }

    public int hashCode() {
        int result = this.url.hashCode();
        // Standard 31-multiplier chaining runs in field order: url, start, duration, then the flag
        // and vitals below, so reordering these steps changes every hash.
        result = (result * 31 + Long.hashCode(this.startTimeStampMicro)) * 31 + Long.hashCode(this.durationMicro);
        // The flag contributes 1 for true and 0 for false.
        int fullScreenHash = this.isFullScreen ? 1 : 0;
        if (fullScreenHash != 0) {
            fullScreenHash = 1;
        }

        result = (result * 31 + fullScreenHash) * 31;
        String vitals = this.vitalsJson;
        // A null vitals string contributes 0, consistent with equals, which treats two null vitals
        // as equal.
        return result + (vitals == null ? 0 : vitals.hashCode());
    }
}
