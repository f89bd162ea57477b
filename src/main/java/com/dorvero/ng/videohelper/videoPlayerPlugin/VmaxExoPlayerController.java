/*
 * Wraps a Media3 ExoPlayer behind the VmaxAdMediaController interface and shows its video in a
 * PlayerView created once in the constructor. The caller sets a VmaxExoPlayerListener and then
 * calls prepareExoPlayer, which builds a player and loads either a progressive file or an HLS
 * stream. Playback is then driven with start, pause, resume, seekTo and setVolume. Player events
 * come back through the listener as prepared, complete or error. The exoPlayer field is the shared
 * state: non-null means a live player. close and release tear it down, after which the playback
 * controls do nothing until prepareExoPlayer builds a new player.
 */
package com.dorvero.ng.videohelper.videoPlayerPlugin;

import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.Cue;
import androidx.media3.common.text.CueGroup;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.ui.PlayerView;

import com.dorvero.ng.utilities.VmaxLogger;
import com.dorvero.ng.vasthelper.util.VmaxVastMediaSelector;

import java.util.List;

public final class VmaxExoPlayerController implements VmaxAdMediaController {
    private final Context mContext;

    private final PlayerView playerView;
    /**
     * Starts at -1 and is refreshed only by getDuration while a player exists, so after a release
     * it still holds the last value that was read.
     */
    private long mDuration;
    private VmaxExoPlayerListener vmaxExoPlayerListener;
    private ExoPlayer exoPlayer;
    /**
     * Set by the ready callback so that onPrepared is not repeated; prepareExoPlayer clears it
     * just before building a player.
     */
    private boolean isAdAlreadyPrepared;

    public VmaxExoPlayerController(Context context) {
        this.mContext = context;
        mDuration = -1L;
        // One view serves every player built by this controller, so the host can attach
        // getPlayerView() before preparing and keep it across rebuilds.
        playerView = new PlayerView(context);
    }

    /**
     * True whenever exoPlayer is non-null; the ExoPlayer's own state is not checked, so this is
     * also true while the player is idle, buffering or ended.
     */
    private final boolean isInPlaybackState() {
        return (exoPlayer != null);
    }

    /**
     * Stops and releases the player, detaches it from the view, empties the ad overlay group and
     * nulls the field so that later calls see no player. Exceptions are logged and swallowed, so
     * close never throws from here.
     */
    private final void stopPlayback() {
        try {
            VmaxLogger.Companion.showDebugLog("VmaxExoPlayerController stopPlayback() called");
            if (isInPlaybackState()) {
                exoPlayer.stop();
                exoPlayer.release();
                exoPlayer = null;
                playerView.setPlayer(null);
                if (playerView.getAdViewGroup() != null)
                    playerView.getAdViewGroup().removeAllViews();

            }
        } catch (Exception e) {
            e.printStackTrace();
            VmaxLogger.Companion.showErrorLog("Exception while releasing Exoplayer");
        }

    }

    @Override
    public void close() {
        stopPlayback();
    }

    /**
     * Collapse and expand are no-ops for this controller.
     */
    @Override
    public void collapse() {
    }

    @Override
    public void expand() {
    }

    /**
     * Position is in milliseconds, or -1 when there is no player or the query throws.
     */
    public final long getCurrentPosition() {
        if (isInPlaybackState()) {
            try {
                return exoPlayer.getCurrentPosition();
            } catch (Exception e) {
                return -1;
            }
        }
        return -1;
    }

    /**
     * Refreshes the cached duration from a live player; without one it returns the cached value,
     * which is -1 if no player was ever queried.
     */
    public final long getDuration() {
        if (isInPlaybackState()) {
            mDuration = exoPlayer.getDuration();
        }
        return mDuration;
    }

    public final ViewGroup getPlayerView() {
        return playerView;
    }

    public final boolean isPlaying() {
        return isInPlaybackState() && exoPlayer.isPlaying();
    }

    /**
     * Only a player that is currently playing is paused; in any other case nothing happens.
     */
    @Override
    public void pause() {
        if (isInPlaybackState()) {
            if (exoPlayer != null && exoPlayer.isPlaying()) {
                VmaxLogger.Companion.showDebugLog("ExoPlayer pause: ");
                exoPlayer.pause();
            }
        }
    }

    /**
     * Builds and prepares a player only when none exists. While one is live the call does nothing
     * and the given uri is ignored, so close or release must come first to load other media. The
     * listener must be set beforehand, because the default branch and the callbacks call it
     * directly. Any exception is logged and swallowed.
     */
    public final void prepareExoPlayer(Uri uri, VmaxVastMediaSelector.MediaType mediaType) {
        try {
            VmaxLogger.Companion.showDebugLog("prepareMedia");
            if (exoPlayer == null) {
                isAdAlreadyPrepared = false;
                // Decoder fallback lets the renderers try a lower-priority decoder when the
                // preferred one fails to initialise.
                DefaultRenderersFactory defaultRenderersFactory = new DefaultRenderersFactory(mContext).setEnableDecoderFallback(true);
                // The arguments are a 4000 ms minimum buffer and an 8000 ms maximum buffer, 500 ms
                // buffered before playback starts, and 1000 ms before playback resumes after a
                // rebuffer. Playback can therefore begin after half a second of media while
                // holding at most about eight seconds ahead.
                DefaultLoadControl defaultLoadControl = new DefaultLoadControl.Builder()
                        .setBufferDurationsMs(
                                4000,
                                8000,
                                500,
                                1000
                        )
                        .build();
                exoPlayer = new ExoPlayer.Builder(mContext)
                        .setRenderersFactory(defaultRenderersFactory)
                        .setLoadControl(defaultLoadControl)
                        .build();
                // Hides the built-in transport controls, so playback is driven only through this
                // controller's methods.
                playerView.setUseController(false);
                playerView.setPlayer(exoPlayer);
                // mediaType picks how the uri is loaded: PROGRESSIVE as a plain media item,
                // STREAMING as an HLS media source.
                switch (mediaType) {
                    case PROGRESSIVE: {
                        com.dorvero.ng.utilities.VmaxLogger.Companion.showDebugLog("Media type ::  PROGRESSIVE");
                        MediaItem mediaItem = MediaItem.fromUri(uri);
                        // On a freshly built player the playlist is empty, so this item is the
                        // only one.
                        exoPlayer.addMediaItem(mediaItem);
                        break;
                    }
                    case STREAMING: {
                        com.dorvero.ng.utilities.VmaxLogger.Companion.showDebugLog("Media type ::  STREAMING");
                        // HTTP reads for the HLS playlist and its segments go through the data
                        // source factory returned by the caching manager's wrapper.
                        DataSource.Factory dataSourceFactory = VmaxExoVideoCachingManager.Companion.getInstance$VmaxVideoHelper_alneren().wrapWithCacheDataSourceFactory(new DefaultHttpDataSource.Factory());
                        HlsMediaSource mediaSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
                        exoPlayer.setMediaSource(mediaSource);
                        break;
                    }
                    default: {
                        com.dorvero.ng.utilities.VmaxLogger.Companion.showDebugLog("Exo player Unknown media type = ");
                        // Reports an unknown type with a null exception, which the listener
                        // contract allows.
                        vmaxExoPlayerListener.onError(null);
                        break;
                    }
                }
                // Preparation loads and buffers without starting playback; start() later calls
                // play when the host wants the video to run.
                exoPlayer.setPlayWhenReady(false);
                // Only onPlaybackStateChanged and onPlayerError act; every other callback is an
                // empty override.
                exoPlayer.addListener(new Player.Listener() {

                    @Override
                    public void onIsLoadingChanged(boolean z) {

                    }

                    @Override
                    public void onAvailableCommandsChanged(Player.Commands commands) {
                    }

                    @Override
                    public void onCues(List<Cue> list) {

                    }

                    @Override
                    public void onMaxSeekToPreviousPositionChanged(long j) {

                    }

                    @Override
                    public void onRepeatModeChanged(int i) {

                    }

                    @Override
                    public void onVideoSizeChanged(VideoSize videoSize) {

                    }

                    @Override
                    public void onAudioAttributesChanged(AudioAttributes audioAttributes) {

                    }

                    @Override
                    public void onCues(CueGroup cueGroup) {
                    }

                    @Override
                    public void onDeviceInfoChanged(DeviceInfo deviceInfo) {

                    }

                    @Override
                    public void onDeviceVolumeChanged(int i, boolean b) {

                    }

                    @Override
                    public void onEvents(Player player, Player.Events events) {

                    }

                    @Override
                    public void onIsPlayingChanged(boolean b) {
                    }

                    @Override
                    public void onMediaItemTransition(MediaItem mediaItem, int i) {

                    }

                    @Override
                    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {

                    }

                    @Override
                    public void onMetadata(Metadata metadata) {

                    }

                    @Override
                    public void onPlayWhenReadyChanged(boolean b, int i) {

                    }

                    @Override
                    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
                    }

                    @Override
                    public void onPlaybackStateChanged(int i) {

                        // Buffering and idle states fall through with no action.
                        switch (i) {
                            case Player.STATE_READY: {
                                // Report readiness only the first time the player becomes ready
                                if (!isAdAlreadyPrepared) {
                                    // This flag is cleared only when a new player is built, so
                                    // onPrepared fires at most once per player. It does not fire again
                                    // when the player becomes ready after a seek or a rebuffer.
                                    isAdAlreadyPrepared = true;
                                    vmaxExoPlayerListener.onPrepared();
                                }

                                break;
                            }
                            case Player.STATE_ENDED: {
                                vmaxExoPlayerListener.onComplete();

                                break;
                            }
                        }

                    }

                    @Override
                    public void onPlaybackSuppressionReasonChanged(int i) {
                    }

                    @Override
                    public void onPlayerError(PlaybackException playbackException) {
                        com.dorvero.ng.utilities.VmaxLogger.Companion.showDebugLog(new StringBuilder().append("PlaybackException= ").append(playbackException.getErrorCodeName()).toString());
                        vmaxExoPlayerListener.onError(playbackException);


                    }

                    @Override
                    public void onPlayerErrorChanged(PlaybackException e) {

                    }

                    @Override
                    public void onPlayerStateChanged(boolean b, int i) {

                    }

                    @Override
                    public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
                    }

                    @Override
                    public void onPositionDiscontinuity(int i) {

                    }

                    @Override
                    public void onPositionDiscontinuity(Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, int i) {
                    }

                    @Override
                    public void onSeekBackIncrementChanged(long l) {

                    }

                    @Override
                    public void onSeekForwardIncrementChanged(long l) {

                    }

                    @Override
                    public void onShuffleModeEnabledChanged(boolean b) {

                    }

                    @Override
                    public void onSkipSilenceEnabledChanged(boolean b) {

                    }

                    @Override
                    public void onSurfaceSizeChanged(int i, int i1) {

                    }

                    @Override
                    public void onTimelineChanged(Timeline timeline, int i) {

                    }

                    @Override
                    public void onTracksChanged(Tracks trackGroups) {
                    }

                    @Override
                    public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
                    }

                    @Override
                    public void onRenderedFirstFrame() {

                    }

                    @Override
                    public void onVolumeChanged(float v) {

                    }

                    @Override
                    public void onLoadingChanged(boolean b) {

                    }

                    @Override
                    public void onAudioSessionIdChanged(int i) {

                    }
                });
                // Loading runs asynchronously; readiness arrives later as STATE_READY, which
                // triggers onPrepared.
                exoPlayer.prepare();
            }
        } catch (Exception e) {
            com.dorvero.ng.utilities.VmaxLogger.Companion.showErrorLog("prepareMedia Exception");
            e.printStackTrace();
        }

    }

    /**
     * Releases without a prior stop, nulls the field and clears the view, so that a later
     * prepareExoPlayer builds a fresh player and resets the prepared flag.
     */
    @Override
    public void release() {
        if (isInPlaybackState()) {
            if (exoPlayer != null) {
                exoPlayer.release();
                exoPlayer = null;
                playerView.setPlayer(null);
                if (playerView.getAdViewGroup() != null)
                    playerView.getAdViewGroup().removeAllViews();
                VmaxLogger.Companion.showErrorLog("ExoPlayer released");
            }
        }
    }

    /**
     * Behaves the same as start when a player exists.
     */
    @Override
    public void resume() {
        if (isInPlaybackState()) {
            start();
        }
    }

    /**
     * The position is in milliseconds and is widened to long for ExoPlayer.seekTo; it is ignored
     * when no player exists.
     */
    public final void seekTo(int position) {
        if (isInPlaybackState()) {
            exoPlayer.seekTo(position);
        }
    }

    public final void setExoPlayerListener(VmaxExoPlayerListener vmaxExoPlayerListener) {
        this.vmaxExoPlayerListener = vmaxExoPlayerListener;
    }

    /**
     * ExoPlayer expects a volume from 0 to 1. The setting applies only to the current player, so a
     * player built later starts at its default volume.
     */
    public final void setVolume(float volume) {
        if (isInPlaybackState()) {
            exoPlayer.setVolume(volume);
        }
    }

    @Override
    public void start() {
        if (isInPlaybackState()) {
            VmaxLogger.Companion.showDebugLog("ExoPlayer start: ");
            // The buffering spinner shows only while the player buffers with playback intended, so
            // a paused player shows none.
            playerView.setShowBuffering(PlayerView.SHOW_BUFFERING_WHEN_PLAYING);
            exoPlayer.play();
        }
    }

    /**
     * onPrepared is reported only once per prepared player. onComplete is reported on every end of playback. onError
     * may be called with null.
     */
    public interface VmaxExoPlayerListener {
        void onComplete();

        void onError(PlaybackException error);

        void onPrepared();
    }
}
