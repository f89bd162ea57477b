/*
 * Classifies a WebView's size by comparing a ratio, computed from its width, height and the
 * screen's display metrics, against a configured threshold. The answer is tri-state: true above
 * the threshold and false at or below it. It is null if anything in the computation throws, and
 * that failure is reported as a non-fatal.
 */
package com.instabug.apm.webview.webview_trace.util;

import android.util.DisplayMetrics;

import com.instabug.apm.di.AppStateProvider;
import com.instabug.apm.util.ScreenSizeUtils;
import com.instabug.apm.webview.webview_trace.configuration.WebViewTraceConfigurations;
import com.instabug.library.diagnostics.IBGDiagnostics;


import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WebViewSizeCategoryResolver {

    private final AppStateProvider screenMetricsProvider;
    private final WebViewTraceConfigurations configurations;

    public WebViewSizeCategoryResolver(
            @NotNull AppStateProvider screenDisplayMetricProvider,
            @NotNull WebViewTraceConfigurations configurations
    ) {
        Intrinsics.checkNotNullParameter(screenDisplayMetricProvider, "screenDisplayMetricProvider");
        Intrinsics.checkNotNullParameter(configurations, "configurations");
        this.screenMetricsProvider = screenDisplayMetricProvider;
        this.configurations = configurations;
    }

    @Nullable
    public final Boolean resolveSizeCategory(int width, int height) {
        Boolean v;
        try {
            double aspectDiff = ScreenSizeUtils.calculateSizeRatio(
                    (double) width,
                    (double) height,
                    (DisplayMetrics) screenMetricsProvider.invoke()
            );
            // The comparison is strict: with a threshold of 0.5, a ratio of 0.5 gives false and
            // 0.6 gives true.
            v = (aspectDiff > configurations.getSizeThreshold());
        } catch (Exception e) {
            IBGDiagnostics.reportNonFatal(e, "failed to resolve WebView size category");
            // Null tells the caller the category is unknown, which is distinct from false.
            v = null;
        }
        return v;
    }

}
