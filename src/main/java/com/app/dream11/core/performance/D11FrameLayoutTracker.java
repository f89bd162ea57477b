/*
 * A FrameLayout that, when inflated from XML, reads tracking attributes into a RenderTracker and
 * registers itself as the host of a PerformanceTracker. Each draw can send a single render report:
 * the first draw after arming with a non-blank label fires it and then disarms. The view is armed
 * again by reattaching it or by calling setFlag(true). On every draw, whether or not a render
 * report was sent, the four stored strings are passed to the performance tracker.
 */
package com.app.dream11.core.performance;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import common.PerformanceTrackable;
import common.PerformanceTracker;
import common.R;
import common.RenderTracker;
import common.TextChecks;

public final class D11FrameLayoutTracker extends FrameLayout implements PerformanceTracker.Host, PerformanceTrackable {
    private RenderTracker tracker;
    private boolean tracking;
    private PerformanceTracker performanceTracker;
    /**
     * Arms the single render report; onDraw clears it after the first labelled draw, and
     * onAttachedToWindow sets it again.
     */
    private boolean shouldTrack = true;
    private String sectionName = "";
    private String screenName = "";
    private String eventName = "";
    private String performanceDescription = "";

    public D11FrameLayoutTracker(Context context) {
        super(context);
    }

    public D11FrameLayoutTracker(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        tracker = new RenderTracker();
        performanceTracker = new PerformanceTracker();
        performanceTracker.attach(this);
        // The attributes come from the PerformanceTrackerViewAttr styleable and are read into the
        // tracker created two lines above.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.PerformanceTrackerViewAttr);
        RenderTracker renderTracker = this.tracker;
        if (renderTracker != null) {
            renderTracker.readAttributes(obtainStyledAttributes);
        }
        // A ViewGroup skips onDraw by default, so without this call neither render nor performance
        // tracking would ever run.
        setWillNotDraw(false);
    }

    public final void setFlag(boolean enabled) {
        this.shouldTrack = enabled;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-arming on each attach lets a view that was detached and reattached report its render
        // again.
        this.shouldTrack = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.shouldTrack) {
            String label;
            RenderTracker currentTracker = this.tracker;
            // hasLabel is true only when a tracker exists and its label is non-null and not blank,
            // so an unlabelled view stays armed and never reports.
            boolean hasLabel = (currentTracker == null || (label = currentTracker.getLabel()) == null || TextChecks.isBlank(label)) ? false : true;
            if (hasLabel) {
                if (currentTracker != null) {
                    currentTracker.trackRender();
                }
                // Disarming here stops later redraws from sending duplicate render reports.
                this.shouldTrack = false;
            }
        }
        PerformanceTracker currentPerformanceTracker = this.performanceTracker;
        // Sent on every draw; any of the four strings that was never set is passed as an empty
        // string.
        currentPerformanceTracker.track(this.performanceDescription, this.sectionName, this.screenName, this.eventName);
    }

    @Override
    public boolean isTracking() {
        return this.tracking;
    }

    @Override
    public void setPerformanceDescriptionLabel(String label) {
        // The new label takes effect at the next onDraw, where it is passed as the description.
        this.performanceDescription = label;
    }
}
