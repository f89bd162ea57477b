/*
 * A D11ErrorFrameLayout that reports each of its draws to a PerformanceTracker and starts a trace
 * configured in XML on its first draw after being attached. It follows the same steps as the
 * constraint-layout tracker but has no data-binding adapters, so the load id, source and event
 * name keep their empty defaults unless changed in this class. onAttachedToWindow re-arms
 * pendingTrackStart, and onDraw clears it only after starting a trace whose name is non-blank.
 */
package com.app.dream11.core.performance;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.app.dream11.core.ui.D11ErrorFrameLayout;

import common.TextChecks;
import kotlin.jvm.internal.Intrinsics;
import shared.PerformanceLabelTarget;
import shared.PerformanceTraceAttributes;
import shared.PerformanceTracker;
import shared.R;

public final class D11ErrorFrameLayoutTracker extends D11ErrorFrameLayout implements PerformanceTracker.Host, PerformanceLabelTarget {
    private boolean enableTracker;
    private boolean pendingTrackStart;
    private PerformanceTracker performanceCallbacks;
    private PerformanceTraceAttributes valueType;
    private String loadInstanceId = "";
    private String source = "";
    private String eventName = "";
    private String performanceLabel = "";

    public D11ErrorFrameLayoutTracker(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // This constructor creates neither trace attributes nor a tracker; the attribute-set
        // constructor does both.
        this.pendingTrackStart = true;
    }

    /**
     * Lets callers cancel or re-arm the pending trace start; the next attach sets it to true
     * again.
     */
    public final void setFlag(boolean z) {
        this.pendingTrackStart = z;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach starts one new trace on the next suitable draw.
        this.pendingTrackStart = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        boolean z;
        Intrinsics.checkNotNullParameter(canvas, "c");
        super.onDraw(canvas);
        // Starts the trace once per attach, as soon as a trace name is configured.
        if (this.pendingTrackStart) {
            PerformanceTraceAttributes attributes = this.valueType;
            String traceName;
            // A null or blank trace name leaves the flag set, so the check repeats on later draws.
            if (attributes != null && (traceName = attributes.getTraceName()) != null && !TextChecks.isBlank(traceName)) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                PerformanceTraceAttributes currentAttributes = this.valueType;
                if (currentAttributes != null) {
                    currentAttributes.startTrace();
                }
                this.pendingTrackStart = false;
            }
        }
        PerformanceTracker tracker = this.performanceCallbacks;
        if (tracker == null) {
            // Throws when no tracker was created, before any draw is reported.
            Intrinsics.throwUninitializedPropertyAccessException("d11PerformanceTracker");
            tracker = null;
        }
        tracker.trackDraw(this.performanceLabel, this.loadInstanceId, this.source, this.eventName);
    }

    @Override
    public boolean isTrackerEnabled() {
        return this.enableTracker;
    }

    @Override
    public void setPerformanceDescriptionLabel(String str) {
        Intrinsics.checkNotNullParameter(str, "desc");
        this.performanceLabel = str;
    }

    public D11ErrorFrameLayoutTracker(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attr");
        this.pendingTrackStart = true;
        this.valueType = new PerformanceTraceAttributes();
        this.performanceCallbacks = new PerformanceTracker();
        this.performanceCallbacks.attach(this);
        // Reads the trace settings from the layout's PerformanceTrackerViewAttr into the
        // attributes created just above.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.PerformanceTrackerViewAttr);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "context.obtainStyledAttr…rformanceTrackerViewAttr)");
        PerformanceTraceAttributes attributes = this.valueType;
        if (attributes != null) {
            attributes.readAttributes(obtainStyledAttributes);
        }
        // Without this, the frame layout would skip onDraw and nothing would be traced or
        // reported.
        setWillNotDraw(false);
    }
}
