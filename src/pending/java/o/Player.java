/*
 * Declares a playback controller with a pluggable track selector and clock, plus a Builder that
 * collects factories and settings and produces one player. The public Builder constructor chains
 * through private constructors that fill each factory with a deferred lambda. The last constructor
 * stores the factories and applies fixed defaults. build() hands the builder itself to
 * BuiltPlayer.
 */
package o;

import android.content.Context;
import android.os.Looper;

import androidx.media3.common.PriorityTaskManager;

public interface Player extends PlaybackControls {

    public void setTrackSelector(TrackSelector trackSelector);

    public void setClock(Clock clock, boolean useLooper);

    public interface Callback {
        public void onEvent();
    }

    public final static class Builder {
        final Context context;
        Factory<Renderer> rendererFactoryFunc;
        Factory<TrackSelector.Creator> trackSelectionFactoryFunc;
        Factory<LoadControl> loadControlFactoryFunc;
        Factory<BandwidthMeter> bandwidthMeterFunc;
        Factory<AnalyticsCollector> analyticsCollectorFuncFactory;
        Function<TimeSource, Allocator> clockFunction;
        Clock clock;
        TimeSource timeSource;
        boolean pauseAtEndOfMediaItems;
        boolean suppressPlaybackErrors;
        boolean useLazyPreparation;
        boolean useLazyLoading;
        boolean releaseOnDetach;
        boolean skipSilenceEnabled;
        boolean built;
        int streamType;
        int audioFocusMode;
        int seekMode;
        long minRetryDelayMs;
        long maxRetryDelayMs;
        Looper playbackLooper;
        WakeMode wakeMode;
        MediaSourceFactory mediaSourceFactory;
        PriorityTaskManager priorityTaskManager;

        public Builder(Context context) {
            // The factories are lambdas, so no renderer or track selector is created until a
            // factory is invoked; context is captured for that later use.
            this(context, () -> new DefaultRenderer(context),
                    () -> new DefaultTrackSelector(context,
                    new AdaptiveTrackSelectionFactory()));
        }

        private Builder(Context context, Factory<Renderer> rendererFactoryFunc,
                Factory<TrackSelector.Creator> trackSelectionFactoryFunc) {
            this(context, rendererFactoryFunc,
                    trackSelectionFactoryFunc, () -> new DefaultLoadControl(context),
                    () -> new DefaultBandwidthMeter(),
                    () -> createAnalyticsCollector(context),
                    DefaultAllocatorFactory::new);
        }

        static LoadControl createLoadControl(Context context) {
            return new DefaultLoadControl(context);
        }

        /**
         * Passed as a lambda in the constructor above, so the collector is fetched from
         * DefaultAnalyticsCollector.getInstance() only when that factory is invoked.
         */
        static AnalyticsCollector createAnalyticsCollector(Context context) {
            return DefaultAnalyticsCollector.getInstance(context);
        }

        private Builder(Context context, Factory<Renderer> rendererFactoryFunc,
                Factory<TrackSelector.Creator> trackSelectionFactoryFunc,
                Factory<LoadControl> loadControlFactoryFunc,
                Factory<BandwidthMeter> bandwidthMeterFunc,
                Factory<AnalyticsCollector> analyticsCollectorFuncFactory,
                Function<TimeSource, Allocator> clockFunc) {
            // Fields not assigned here keep Java defaults: pauseAtEndOfMediaItems,
            // suppressPlaybackErrors, releaseOnDetach, skipSilenceEnabled and built start false,
            // and priorityTaskManager starts null.
            this.context = context;

            this.rendererFactoryFunc = rendererFactoryFunc;
            this.trackSelectionFactoryFunc = trackSelectionFactoryFunc;
            this.loadControlFactoryFunc = loadControlFactoryFunc;
            this.bandwidthMeterFunc = bandwidthMeterFunc;
            this.analyticsCollectorFuncFactory = analyticsCollectorFuncFactory;
            this.clockFunction = clockFunc;
            // Read once when the builder is created, not at build().
            playbackLooper = Util.currentLooper();
            clock = Clock.DEFAULT;
            streamType = 0;
            audioFocusMode = 1;
            seekMode = 0;
            useLazyPreparation = true;
            wakeMode = WakeMode.DEFAULT;
            mediaSourceFactory = new DefaultMediaSourceFactory.Builder().build();
            timeSource = TimeSource.DEFAULT;
            minRetryDelayMs = 500L;
            maxRetryDelayMs = 2000L;
            useLazyLoading = true;
        }

        public Player build() {
            // built is set before BuiltPlayer is created, so a repeat call fails this check even
            // if the first construction threw.
            Assertions.checkState(!built);
            built = true;
            return new BuiltPlayer(this, null);
        }
    }
}
