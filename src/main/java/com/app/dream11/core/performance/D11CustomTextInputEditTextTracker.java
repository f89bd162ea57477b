/*
 * An editable text input that reports each of its draws to a PerformanceTracker, which both
 * constructors create and attach to the view. The label set through setPerformanceDescriptionLabel
 * is sent with every draw together with the load instance id, source and event name. There is no
 * trace-start logic, unlike the layout trackers.
 */
package com.app.dream11.core.performance;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.app.dream11.ui.CustomTextInputEditText;

import kotlin.jvm.internal.Intrinsics;
import shared.PerformanceLabelTarget;
import shared.PerformanceTracker;

public final class D11CustomTextInputEditTextTracker extends CustomTextInputEditText implements PerformanceTracker.Host, PerformanceLabelTarget {
    private boolean enableTracker;
    private PerformanceTracker performanceCallbacks;
    private String loadInstanceId = "";
    private String source = "";
    private String eventName = "";
    private String performanceLabel = "";

    /**
     * Creates the tracker and attaches it, as the attribute-set constructor does.
     */
    public D11CustomTextInputEditTextTracker(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.performanceCallbacks = new PerformanceTracker();
        this.performanceCallbacks.attach(this);
    }

    /**
     * No styled attributes are read here; only the tracker is set up.
     */
    public D11CustomTextInputEditTextTracker(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        this.performanceCallbacks = new PerformanceTracker();
        this.performanceCallbacks.attach(this);
    }

    @Override
    public boolean isTrackerEnabled() {
        return this.enableTracker;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        PerformanceTracker tracker = this.performanceCallbacks;
        if (tracker == null) {
            // Throws when no tracker exists, so the draw is then never reported.
            Intrinsics.throwUninitializedPropertyAccessException("d11PerformanceTracker");
            tracker = null;
        }
        // Runs on every draw after the text field has painted itself.
        tracker.trackDraw(this.performanceLabel, this.loadInstanceId, this.source, this.eventName);
    }

    @Override
    public void setPerformanceDescriptionLabel(String str) {
        Intrinsics.checkNotNullParameter(str, "desc");
        this.performanceLabel = str;
    }
}
