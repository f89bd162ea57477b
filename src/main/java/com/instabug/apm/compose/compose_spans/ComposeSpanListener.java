/*
 * Bridges composition callbacks to a ComposeSpanRepository. Each callback rejects a null screen
 * name or capture, wraps the id, screen name and capture in the matching ComposeSpanEvent subtype,
 * and passes it to handleEvent on the calling thread. The listener keeps no state beyond the
 * repository, so all pairing of start and end events and all routing by event id happen in the
 * repository.
 */
package com.instabug.apm.compose.compose_spans;

import com.instabug.apm.compose.ComposeEventListener;
import com.instabug.apm.compose.compose_spans.model.ComposeSpanEvent;
import com.instabug.apm.model.EventTimeMetricCapture;
import kotlin.jvm.internal.Intrinsics;


public final class ComposeSpanListener implements ComposeEventListener {
    /**
     * The only destination for events. Nothing is buffered here, so each callback reaches the
     * repository immediately.
     */
    private final ComposeSpanRepository repository;

    public ComposeSpanListener(ComposeSpanRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public void onCompositionEnded(int id, String screenName,
                                   EventTimeMetricCapture timeMetricCapture) {
        // If either check fails, the call throws before any event is built, and the repository
        // never sees the callback.
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        Intrinsics.checkNotNullParameter(timeMetricCapture, "timeMetricCapture");
        // The end of a composition is reported as its own event. Matching it to the earlier start
        // event is left to the repository.
        this.repository.handleEvent(new ComposeSpanEvent.CompositionEnded(id, screenName, timeMetricCapture));
    }

    @Override
    public void onCompositionStarted(int id, String screenName,
                                     EventTimeMetricCapture timeMetricCapture, boolean flag) {
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        Intrinsics.checkNotNullParameter(timeMetricCapture, "timeMetricCapture");
        // Only the composition-start callback carries the extra boolean, and it is forwarded
        // unchanged. No other event type receives a flag.
        this.repository.handleEvent(new ComposeSpanEvent.CompositionStarted(id, screenName, timeMetricCapture, flag));
    }

    @Override
    public void onDispose(int id, String screenName,
                          EventTimeMetricCapture timeMetricCapture) {
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        Intrinsics.checkNotNullParameter(timeMetricCapture, "timeMetricCapture");
        // Dispose is forwarded like every other callback. Whether it closes a span depends on how
        // the repository routes this event's id.
        this.repository.handleEvent(new ComposeSpanEvent.Dispose(id, screenName, timeMetricCapture));
    }

    @Override
    public void onMeasuringAndLayoutEnded(int id, String screenName,
                                          EventTimeMetricCapture timeMetricCapture) {
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        Intrinsics.checkNotNullParameter(timeMetricCapture, "timeMetricCapture");
        // The start and end of measuring and layout arrive as two separate events, each with its
        // own capture. They are not combined here.
        this.repository.handleEvent(new ComposeSpanEvent.MeasuringAndLayoutEnded(id, screenName, timeMetricCapture));
    }

    @Override
    public void onMeasuringAndLayoutStarted(int id, String screenName,
                                            EventTimeMetricCapture timeMetricCapture) {
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        Intrinsics.checkNotNullParameter(timeMetricCapture, "timeMetricCapture");
        this.repository.handleEvent(new ComposeSpanEvent.MeasuringAndLayoutStarted(id, screenName, timeMetricCapture));
    }

    @Override
    public void onRenderingEnded(int id, String screenName,
                                 EventTimeMetricCapture timeMetricCapture) {
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        Intrinsics.checkNotNullParameter(timeMetricCapture, "timeMetricCapture");
        // Rendering is also reported as separate start and end events. Any duration between the
        // two captures is derived downstream, not here.
        this.repository.handleEvent(new ComposeSpanEvent.RenderingEnded(id, screenName, timeMetricCapture));
    }

    @Override
    public void onRenderingStarted(int id, String screenName,
                                   EventTimeMetricCapture timeMetricCapture) {
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        Intrinsics.checkNotNullParameter(timeMetricCapture, "timeMetricCapture");
        this.repository.handleEvent(new ComposeSpanEvent.RenderingStarted(id, screenName, timeMetricCapture));
    }
}
