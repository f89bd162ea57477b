/*
 * Creates ExoPlayer instances, track handlers and playback listeners from AppContext's player
 * config, tuning load control, bandwidth estimates and renderers. Each public entry point rereads
 * the instance type from the config at call time, so a config change alters which path later calls
 * take. Players built here run on the main looper and take their track selector from the track
 * handler, so the handler must exist before its player is created.
 */
package o;

import android.content.Context;
import android.os.Looper;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.LoadControl;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.trackselection.TrackSelector;
import androidx.media3.exoplayer.upstream.BandwidthMeter;
import androidx.media3.exoplayer.upstream.DefaultAllocator;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;

import com.alneren.video.base.ExoPlayerConfig;
import com.alneren.video.players.alneren.PlayerInstanceType;

import app.CustomTrackSelection;
import app.ExoTrackHandler;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds players and track handlers. When the config asks for a SINGLETON instance type, creation
 * goes through PlayerHolder instead of building a new object.
 */
public final class PlayerFactory {
    public static final PlayerFactory INSTANCE = new PlayerFactory();
    private static Logger logger;

    static {
        // Runs when the class is first loaded, so AppContext must already supply a logger by then.
        // A null logger makes the Kotlin check throw and class initialization fail.
        Logger appLogger = AppContext.getInstance().getLogger();
        Intrinsics.checkNotNullExpressionValue(appLogger, "getInstance().logger");
        logger = appLogger;
    }

    private PlayerFactory() {
    }

    public static Logger getLogger() {
        return logger;
    }

    public final ExoPlayer create(Context context, int bufferDurationMs, int maxBufferDuration, ExoTrackHandler exoTrackHandler) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(exoTrackHandler, "exoTrackHandler");
        // The instance type is read again on every call, and the arguments go unchanged to
        // whichever path is chosen.
        return AppContext.getInstance().getExoPlayerConfig().getPlayerInstanceType() == PlayerInstanceType.SINGLETON ? PlayerHolder.INSTANCE.getPlayer(context, bufferDurationMs, maxBufferDuration, exoTrackHandler) : createPlayer(context, bufferDurationMs, maxBufferDuration, exoTrackHandler);
    }

    public static ExoPlayer createPlayer(Context context, int bufferDurationMs, int maxBufferDuration, ExoTrackHandler exoTrackHandler) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(exoTrackHandler, "exoTrackHandler");
        // Decoder fallback lets a renderer try another decoder when the preferred one fails to
        // initialise. Because of the main looper, the player must be used from the main thread.
        ExoPlayer build = new ExoPlayer.Builder(context).setLoadControl(createLoadControl(bufferDurationMs, maxBufferDuration)).setLooper(Looper.getMainLooper()).setTrackSelector(exoTrackHandler.getTrackSelector()).setBandwidthMeter(createBandwidthMeter(context)).setRenderersFactory(new DefaultRenderersFactory(context).setEnableDecoderFallback(true)).build();
        Intrinsics.checkNotNullExpressionValue(build, "Builder(context)\n       \u2026ue))\n            .build()");
        // Speed 1.0 and pitch 1.0 are normal playback; scaling mode 1 is Media3's scale-to-fit.
        build.setPlaybackParameters(new PlaybackParameters(1.0f, 1.0f));
        build.setVideoScalingMode(1);
        return build;
    }

    public static PlaybackEventListener getEventListener() {
        // Non-singleton callers get a new listener on every call. Singleton callers get the shared
        // one from PlayerHolder.Companion.getFrameMetrics.
        return AppContext.getInstance().getExoPlayerConfig().getPlayerInstanceType() == PlayerInstanceType.SINGLETON ? PlayerHolder.Companion.getFrameMetrics() : new PlaybackEventListener();
    }

    private static DefaultBandwidthMeter createBandwidthMeter(Context context) {
        // These configured Wi-Fi and 4G bitrates seed the meter's estimate before any real
        // measurement exists.
        long newBitrate = AppContext.getInstance().getExoPlayerConfig().getInitialBitRateWifi();
        long newBitrate2 = AppContext.getInstance().getExoPlayerConfig().getInitialBitRate4G();
        DefaultBandwidthMeter.Builder builder = new DefaultBandwidthMeter.Builder(context.getApplicationContext());
        // Indices 0 to 10 cover Media3's network-type constants, and index 2 is Wi-Fi. Wi-Fi
        // therefore gets the Wi-Fi rate, while every other type, including unknown, Ethernet and
        // 5G, gets the 4G rate.
        for (int i = 0; i < 11; i++) {
            if (i == 2) {
                builder.setInitialBitrateEstimate(i, newBitrate);
            } else {
                builder.setInitialBitrateEstimate(i, newBitrate2);
            }
        }
        DefaultBandwidthMeter build = builder.build();
        Intrinsics.checkNotNullExpressionValue(build, "bandwidthMeterBuilder.build()");
        return build;
    }

    public static ExoTrackHandler createTrackHandler(Context context, CustomTrackSelection.TrackListener trackChangeListener) {
        ExoTrackHandler exoTrackHandler;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(trackChangeListener, "trackChangeListener");
        if (AppContext.getInstance().getExoPlayerConfig().getPlayerInstanceType() == PlayerInstanceType.SINGLETON) {
            exoTrackHandler = PlayerHolder.INSTANCE.getTrackHandler(context, trackChangeListener);
        } else {
            ExoPlayerConfig exoPlayerConfig = AppContext.getInstance().getExoPlayerConfig();
            Intrinsics.checkNotNullExpressionValue(exoPlayerConfig, "getInstance().exoPlayerConfig");
            Logger logger2 = logger;
            // Non-singleton handlers receive the logger captured in the static initializer.
            exoTrackHandler = new ExoTrackHandler(context, trackChangeListener, exoPlayerConfig, logger2);
        }
        return exoTrackHandler;
    }

    private static DefaultLoadControl createLoadControl(int bufferDurationMs, int maxBufferDuration) {
        // The allocator trims its memory on reset and hands out 65536-byte (64 KiB) segments.
        DefaultAllocator defaultAllocator = new DefaultAllocator(true, 65536);
        DefaultLoadControl.Builder defaultLoadControlBuilder = new DefaultLoadControl.Builder();
        defaultLoadControlBuilder.setAllocator(defaultAllocator);
        // Minimum and maximum durations come from the caller. Playback starts after 1500 ms is
        // buffered, or after 5000 ms following a rebuffer.
        defaultLoadControlBuilder.setBufferDurationsMs(bufferDurationMs, maxBufferDuration, 1500, 5000);
        // -1 (C.LENGTH_UNSET) lets the load control derive its byte target from the selected
        // tracks. With time not prioritised, reaching that byte target stops loading even while
        // the buffer is below its minimum duration.
        defaultLoadControlBuilder.setTargetBufferBytes(-1);
        defaultLoadControlBuilder.setPrioritizeTimeOverSizeThresholds(false);
        DefaultLoadControl build = defaultLoadControlBuilder.build();
        Intrinsics.checkNotNullExpressionValue(build, "defaultLoadControlBuilder.build()");
        return build;
    }
}
