/*
 * A ConstraintLayout that reports each of its draws to a PerformanceTracker, along with a label, a
 * load instance id, a source and an event name, and that starts a trace configured in XML on its
 * first draw after being attached. Data-binding adapters set the string values through the nested
 * Bindings class, which ignores nulls, and set the enable flag. The pendingTrackStart flag links
 * attachment to drawing: onAttachedToWindow raises it, and onDraw clears it once a trace with a
 * non-blank name has started. setFlag lets callers re-arm or cancel that pending start. The trace
 * attributes and the tracker are created in the two-argument constructor.
 */
package com.app.dream11.core.performance;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingAdapter;

import common.TextChecks;
import kotlin.jvm.internal.Intrinsics;
import shared.PerformanceLabelTarget;
import shared.PerformanceTraceAttributes;
import shared.PerformanceTracker;
import shared.R;

public final class D11ConstraintLayoutTracker extends ConstraintLayout implements PerformanceTracker.Host, PerformanceLabelTarget {
    private boolean enableTracker;
    /**
     * Remains true across draws until a trace actually starts, so a blank trace name is checked
     * again on every draw.
     */
    private boolean pendingTrackStart;
    private PerformanceTracker performanceCallbacks;
    private String source;
    private PerformanceTraceAttributes valueType;
    /**
     * These strings start empty and are sent on every draw until a binding or setter replaces
     * them.
     */
    private String performanceLabel = "";
    private String loadInstanceId = "";
    private String eventName = "";

    public D11ConstraintLayoutTracker(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.pendingTrackStart = true;
        this.source = "";
    }

    /**
     * Overrides the pending-start flag directly; the next attach sets it back to true.
     */
    public final void setFlag(boolean z) {
        this.pendingTrackStart = z;
    }

    @BindingAdapter("loadInstanceId")
    public static final void bindLoadInstanceId(D11ConstraintLayoutTracker d11ConstraintLayoutTracker, String str) {
        Bindings.bindLoadInstanceId(d11ConstraintLayoutTracker, str);
    }

    public final void setLoadInstanceId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.loadInstanceId = str;
    }

    public final void setSource(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.source = str;
    }

    public final void setEventName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.eventName = str;
    }

    @BindingAdapter("source")
    public static final void bindSource(D11ConstraintLayoutTracker d11ConstraintLayoutTracker, String str) {
        Bindings.bindSource(d11ConstraintLayoutTracker, str);
    }

    @BindingAdapter("enableTracker")
    public static final void bindEnableTracker(D11ConstraintLayoutTracker d11ConstraintLayoutTracker, boolean z) {
        Bindings.bindEnableTracker(d11ConstraintLayoutTracker, z);
    }

    public final void setEnableTracker(boolean z) {
        this.enableTracker = z;
    }

    @BindingAdapter("eventName")
    public static final void bindEventName(D11ConstraintLayoutTracker d11ConstraintLayoutTracker, String str) {
        Bindings.bindEventName(d11ConstraintLayoutTracker, str);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-arms the trace start so each attach, including a re-attach after detaching, starts
        // one trace.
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
            // Requires non-null attributes and a non-null, non-blank trace name; otherwise the
            // flag stays set.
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
            // Throws if no tracker was created, so the draw is never reported in that case.
            Intrinsics.throwUninitializedPropertyAccessException("d11PerformanceTracker");
            tracker = null;
        }
        // Sent on every draw, whether or not a trace started on this one.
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

    public D11ConstraintLayoutTracker(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attr");
        this.pendingTrackStart = true;
        this.source = "";
        // The attributes and tracker must exist before the styled attributes are read into them.
        this.valueType = new PerformanceTraceAttributes();
        this.performanceCallbacks = new PerformanceTracker();
        this.performanceCallbacks.attach(this);
        // Reads the PerformanceTrackerViewAttr set from XML so the trace settings, including its
        // name, come from the layout.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.PerformanceTrackerViewAttr);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "context.obtainStyledAttr…rformanceTrackerViewAttr)");
        PerformanceTraceAttributes attributes = this.valueType;
        if (attributes != null) {
            attributes.readAttributes(obtainStyledAttributes);
        }
        // ViewGroups skip onDraw by default; without this, neither the trace start nor the draw
        // reporting would run.
        setWillNotDraw(false);
    }

    /**
     * Each string adapter passes a value through only when it is non-null, so a null binding keeps
     * the previous value.
     */
    public static final class Bindings {
        @BindingAdapter("loadInstanceId")
        public static void bindLoadInstanceId(D11ConstraintLayoutTracker d11ConstraintLayoutTracker, String str) {
            Intrinsics.checkNotNullParameter(d11ConstraintLayoutTracker, "view");
            if (str != null) {
                d11ConstraintLayoutTracker.setLoadInstanceId(str);
            }
        }

        @BindingAdapter("source")
        public static void bindSource(D11ConstraintLayoutTracker d11ConstraintLayoutTracker, String str) {
            Intrinsics.checkNotNullParameter(d11ConstraintLayoutTracker, "view");
            if (str != null) {
                d11ConstraintLayoutTracker.setSource(str);
            }
        }

        @BindingAdapter("enableTracker")
        public static void bindEnableTracker(D11ConstraintLayoutTracker d11ConstraintLayoutTracker, boolean z) {
            Intrinsics.checkNotNullParameter(d11ConstraintLayoutTracker, "view");
            // Booleans have no null case, so this adapter always forwards the value.
            d11ConstraintLayoutTracker.setEnableTracker(z);
        }

        @BindingAdapter("eventName")
        public static void bindEventName(D11ConstraintLayoutTracker d11ConstraintLayoutTracker, String str) {
            Intrinsics.checkNotNullParameter(d11ConstraintLayoutTracker, "view");
            if (str != null) {
                d11ConstraintLayoutTracker.setEventName(str);
            }
        }
    }
}
