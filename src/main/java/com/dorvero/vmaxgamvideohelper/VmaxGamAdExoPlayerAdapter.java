/*
 * Adapts a Media3 ExoPlayer to the IMA SDK's VideoAdPlayer interface so IMA can drive ad playback
 * inside the supplied PlayerView. loadAd builds a fresh player, queues the ad URL and prepares it
 * paused; playAd applies the app mute state, starts playback and a progress poll; pauseAd and
 * stopAd pause and cancel the poll; release tears everything down. Player events are forwarded:
 * the first READY state reaches the helper listener's onPrepared, while ENDED and errors reach
 * every registered IMA callback, each tagged with the last loaded AdMediaInfo. The exoPlayer and
 * timer fields are shared state that each step checks for null before use.
 */
package com.dorvero.vmaxgamvideohelper;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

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
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.google.ads.interactivemedia.v3.api.AdPodInfo;
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.dorvero.ng.core.VmaxManager;
import com.dorvero.ng.interfaces.VmaxAdHelperListener;
import com.dorvero.ng.utilities.VmaxLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public final class VmaxGamAdExoPlayerAdapter implements VideoAdPlayer {
    /**
     * Holder instance of an empty nested class with a private constructor; it carries no members.
     */
    public static final Companion Companion = new Companion();
    /**
     * The first progress tick fires 250 ms after playAd starts the timer.
     */
    private static final long INITIAL_DELAY_MS = 250;
    /**
     * Later ticks repeat every 250 ms, so IMA gets about four progress updates per second while
     * the ad plays.
     */
    private static final long POLLING_TIME_MS = 250;
    private final AudioManager audioManager;
    private final Context context;
    /**
     * Set only by playAd once a player exists, or from outside through setAdStarted; while false,
     * getCurrentPosition and getDuration report -1.
     */
    private boolean adStarted;
    /**
     * Null until the first loadAd and again after release; loadAd replaces it with a new instance
     * on every accepted load.
     */
    private ExoPlayer exoPlayer;
    /**
     * Set on the first READY state and not cleared anywhere in this class, so onPrepared is
     * reported at most once per adapter, even across later loads.
     */
    private boolean isAdAlreadyPrepared;
    /**
     * Written only from outside through setPreparationTimedOut; while true, loadAd ignores the
     * call entirely.
     */
    private boolean isPreparationTimedOut;
    /**
     * The AdMediaInfo passed with every ended, error and progress callback; it changes only when
     * loadAd accepts a new ad.
     */
    private AdMediaInfo loadedAdMediaInfo;
    private final PlayerView playerView;
    /**
     * Non-null exactly while progress polling runs; startAdTracking uses it as the guard that
     * prevents a second timer.
     */
    private Timer timer;
    private VmaxAdHelperListener vmaxAdHelperListener;
    /**
     * An ArrayList, so duplicates are kept: a callback added twice is notified twice, and
     * removeCallback drops one occurrence.
     */
    private final List<VideoAdPlayer.VideoAdPlayerCallback> videoAdPlayerCallbacks;

    public VmaxGamAdExoPlayerAdapter(Context context, PlayerView playerView, AudioManager audioManager) {
        this.context = context;
        this.playerView = playerView;
        this.audioManager = audioManager;
        this.videoAdPlayerCallbacks = new ArrayList<>();
    }

    private final void initializeExoPlayer() {
        // Decoder fallback lets ExoPlayer try another decoder when the preferred one fails to
        // initialise, instead of failing playback at once.
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this.context).setEnableDecoderFallback(true);
        // Buffer sizes in order: keep at least 4000 ms and at most 8000 ms buffered, start playing
        // after 500 ms, and resume after a rebuffer once 1000 ms is buffered.
        DefaultLoadControl loadControl = new DefaultLoadControl.Builder().setBufferDurationsMs(4000, 8000, 500, 1000).build();
        this.exoPlayer = new ExoPlayer.Builder(this.context).setRenderersFactory(renderersFactory).setLoadControl(loadControl).build();
        // The value 1 is PlayerView's show-buffering-when-playing mode; the controller is hidden
        // so IMA alone controls playback.
        this.playerView.setShowBuffering(1);
        this.playerView.setUseController(false);
        this.playerView.setPlayer(this.exoPlayer);
    }

    private final void notifyImaOnContentCompleted() {
        VmaxLogger.Companion.showDebugLog("notifyImaOnContentCompleted");
        // Notified in the order callbacks were added.
        for (VideoAdPlayer.VideoAdPlayerCallback videoAdPlayerCallback : this.videoAdPlayerCallbacks) {
            videoAdPlayerCallback.onContentComplete();
        }
    }

    private final void notifyImaSdkAboutAdEnded() {
        VmaxLogger.Companion.showDebugLog("notifyImaSdkAboutAdEnded");
        for (VideoAdPlayer.VideoAdPlayerCallback videoAdPlayerCallback : this.videoAdPlayerCallbacks) {
            videoAdPlayerCallback.onEnded(this.loadedAdMediaInfo);
        }
    }

    /**
     * The PlaybackException is only received, not passed on; IMA learns just which AdMediaInfo
     * failed.
     */
    private final boolean notifyImaSdkAboutAdError(PlaybackException error) {
        VmaxLogger.Companion.showDebugLog("notifyImaSdkAboutAdError");
        for (VideoAdPlayer.VideoAdPlayerCallback videoAdPlayerCallback : this.videoAdPlayerCallbacks) {
            videoAdPlayerCallback.onError(this.loadedAdMediaInfo);
        }
        // The constant true is ignored by the one caller shown, onPlayerError.
        return true;
    }

    private final void notifyImaSdkAboutAdProgress(VideoProgressUpdate adProgress) {
        for (VideoAdPlayer.VideoAdPlayerCallback videoAdPlayerCallback : this.videoAdPlayerCallbacks) {
            videoAdPlayerCallback.onAdProgress(this.loadedAdMediaInfo, adProgress);
        }
    }

    /**
     * Must run after loadAd has created a player; without one each tick still fires but posts a
     * runnable that does nothing.
     */
    private final void startAdTracking() {
        VmaxLogger.Companion.showDebugLog("startAdTracking");
        // Repeated playAd calls, for example resuming after a pause that did not reach
        // stopAdTracking, reuse the running timer instead of stacking a second one.
        if (this.timer != null) {
            return;
        }
        Timer timer = new Timer();
        // Polls playback progress and reports it to the IMA SDK on the main thread
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's own thread, but ExoPlayer expects access from the
                // thread it was built on, so the read is moved to the main looper.
                new Handler(Looper.getMainLooper()).post(() -> {
                    // Rechecked on the main thread because release may have nulled the player
                    // after this tick was posted.
                    if (VmaxGamAdExoPlayerAdapter.this.exoPlayer != null) {
                        VmaxGamAdExoPlayerAdapter.this.notifyImaSdkAboutAdProgress(VmaxGamAdExoPlayerAdapter.this.getAdProgress());
                    }
                });
            }
        }, INITIAL_DELAY_MS, POLLING_TIME_MS);
        this.timer = timer;
    }

    /**
     * Shared by pauseAd and stopAd: the player is paused, not released, so its position is kept
     * and a later playAd resumes from there.
     */
    private final void stopAdTracking() {
        VmaxLogger.Companion.showDebugLog("stopAdTracking");
        if (this.exoPlayer != null) {
            ExoPlayer player = this.exoPlayer;
            if (player.isPlaying()) {
                VmaxLogger.Companion.showDebugLog("ExoPlayer pause: ");
                ExoPlayer playerToPause = this.exoPlayer;
                playerToPause.pause();
            }
        }
        // Nulling the field lets the next startAdTracking create a fresh timer, since a cancelled
        // Timer cannot be scheduled again.
        if (this.timer != null) {
            Timer runningTimer = this.timer;
            runningTimer.cancel();
            this.timer = null;
        }
    }

    @Override
    public void addCallback(VideoAdPlayer.VideoAdPlayerCallback videoAdPlayerCallback) {
        this.videoAdPlayerCallbacks.add(videoAdPlayerCallback);
    }

    @Override
    public VideoProgressUpdate getAdProgress() {
        if (this.exoPlayer != null) {
            ExoPlayer player = this.exoPlayer;
            long currentPosition = player.getCurrentPosition();
            ExoPlayer durationPlayer = this.exoPlayer;
            // Before the media length is known, ExoPlayer reports its unset-time constant as the
            // duration.
            return new VideoProgressUpdate(currentPosition, durationPlayer.getDuration());
        }
        return new VideoProgressUpdate(-1, -1);
    }

    public final boolean getAdStarted() {
        return this.adStarted;
    }

    public final long getCurrentPosition() {
        // Returns -1 until playAd has started an ad on an existing player.
        if (!this.adStarted || this.exoPlayer == null) {
            return -1;
        }
        ExoPlayer player = this.exoPlayer;
        return player.getCurrentPosition();
    }

    public final long getDuration() {
        // Same -1 rule as getCurrentPosition; once started, the value is ExoPlayer's own duration.
        if (!this.adStarted || this.exoPlayer == null) {
            return -1;
        }
        ExoPlayer player = this.exoPlayer;
        return player.getDuration();
    }

    public final ExoPlayer getExoPlayer() {
        return this.exoPlayer;
    }

    @Override
    public int getVolume() {
        // Volume as a percentage of the music stream's maximum
        return this.audioManager.getStreamVolume(3) * 100 / this.audioManager.getStreamMaxVolume(3);
    }

    public final boolean isPreparationTimedOut() {
        return this.isPreparationTimedOut;
    }

    @Override
    public void loadAd(AdMediaInfo adMediaInfo, AdPodInfo adPodInfo) {
        // When the flag is set, neither the player nor loadedAdMediaInfo changes, so later
        // callbacks still name the previous ad.
        if (!this.isPreparationTimedOut) {
            this.loadedAdMediaInfo = adMediaInfo;
            // Builds a new player on every load, releasing whatever this.exoPlayer held.
            if (this.exoPlayer != null) {
                this.exoPlayer.release();
            }
            initializeExoPlayer();
            MediaItem mediaItem = MediaItem.fromUri(adMediaInfo.getUrl());
            ExoPlayer player = this.exoPlayer;
            player.addMediaItem(mediaItem);
            ExoPlayer readyPlayer = this.exoPlayer;
            // Preparing with play-when-ready off buffers the ad without starting it; playback
            // begins only when playAd calls play.
            readyPlayer.setPlayWhenReady(false);
            VmaxLogger.Companion.showDebugLog("Preparing Ad in Exo Player");
            ExoPlayer preparingPlayer = this.exoPlayer;
            preparingPlayer.prepare();
            ExoPlayer listenedPlayer = this.exoPlayer;
            // Of all these overrides only onPlaybackStateChanged and onPlayerError act; the rest
            // are empty.
            listenedPlayer.addListener(new Player.Listener() {
                @Override
                public void onAudioAttributesChanged(AudioAttributes audioAttributes) {
                }

                @Override
                public void onAudioSessionIdChanged(int audioSessionId) {
                }

                @Override
                public void onAvailableCommandsChanged(Player.Commands availableCommands) {
                }

                @Override
                public void onCues(CueGroup cueGroup) {
                }

                @Override
                public void onCues(List<Cue> cues) {
                }

                @Override
                public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
                }

                @Override
                public void onDeviceVolumeChanged(int volume, boolean muted) {
                }

                @Override
                public void onEvents(Player player, Player.Events events) {
                }

                @Override
                public void onIsLoadingChanged(boolean isLoading) {
                }

                @Override
                public void onIsPlayingChanged(boolean isPlaying) {
                }

                @Override
                public void onLoadingChanged(boolean isLoading) {
                }

                @Override
                public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {
                }

                @Override
                public void onMediaItemTransition(MediaItem mediaItem, int reason) {
                }

                @Override
                public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
                }

                @Override
                public void onMetadata(Metadata metadata) {
                }

                @Override
                public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                }

                @Override
                public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
                }

                @Override
                public void onPlaybackStateChanged(int playbackState) {
                    VmaxLogger.Companion.showDebugLog("state: " + playbackState);
                    // Only READY and ENDED are acted on; IDLE and BUFFERING are logged and
                    // otherwise ignored.
                    if (playbackState != Player.STATE_READY) {
                        if (playbackState == Player.STATE_ENDED) {
                            VmaxGamAdExoPlayerAdapter.this.notifyImaSdkAboutAdEnded();
                        }
                    } else if (!VmaxGamAdExoPlayerAdapter.this.isAdAlreadyPrepared) {
                        VmaxLogger.Companion.showDebugLog("Ad prepared in Exo Player");
                        VmaxGamAdExoPlayerAdapter.this.isAdAlreadyPrepared = true;
                        VmaxAdHelperListener listener = VmaxGamAdExoPlayerAdapter.this.vmaxAdHelperListener;
                        // No helper listener may be set, in which case readiness goes unreported.
                        if (listener != null) {
                            listener.onPrepared();
                        }
                    }
                }

                @Override
                public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
                }

                @Override
                public void onPlayerError(PlaybackException error) {
                    VmaxLogger.Companion.showDebugLog("PlaybackException=== " + error.getErrorCodeName());
                    VmaxGamAdExoPlayerAdapter.this.notifyImaSdkAboutAdError(error);
                }

                @Override
                public void onPlayerErrorChanged(PlaybackException error) {
                }

                @Override
                public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
                }

                @Override
                public void onPositionDiscontinuity(int reason) {
                }

                @Override
                public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
                }

                @Override
                public void onRenderedFirstFrame() {
                }

                @Override
                public void onRepeatModeChanged(int repeatMode) {
                }

                @Override
                public void onSeekBackIncrementChanged(long seekBackIncrementMs) {
                }

                @Override
                public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {
                }

                @Override
                public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
                }

                @Override
                public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
                }

                @Override
                public void onSurfaceSizeChanged(int width, int height) {
                }

                @Override
                public void onTimelineChanged(Timeline timeline, int reason) {
                }

                @Override
                public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
                }

                @Override
                public void onTracksChanged(Tracks tracks) {
                }

                @Override
                public void onVideoSizeChanged(VideoSize videoSize) {
                }

                @Override
                public void onVolumeChanged(float volume) {
                }
            });
        }
    }

    @Override
    public void pauseAd(AdMediaInfo adMediaInfo) {
        VmaxLogger.Companion.showDebugLog("pauseAd");
        stopAdTracking();
    }

    @Override
    public void playAd(AdMediaInfo adMediaInfo) {
        VmaxLogger.Companion.showDebugLog("playAd");
        VmaxManager instance = VmaxManager.Companion.getInstance();
        // isAppMuted is a Boolean that can be null; when it is null the player keeps its current
        // volume.
        if (instance.isAppMuted() != null && this.exoPlayer != null) {
            VmaxManager currentInstance = VmaxManager.Companion.getInstance();
            Boolean isAppMuted = currentInstance.isAppMuted();
            if (isAppMuted.booleanValue()) {
                ExoPlayer mutedPlayer = this.exoPlayer;
                // Player volume 0.0 silences the ad; 1.0 is full player volume, still scaled by
                // the device stream volume.
                mutedPlayer.setVolume(0.0f);
            } else {
                ExoPlayer unmutedPlayer = this.exoPlayer;
                unmutedPlayer.setVolume(1.0f);
            }
        }
        // Without a loaded player this call does nothing, and adStarted stays as it was.
        if (this.exoPlayer != null) {
            ExoPlayer player = this.exoPlayer;
            player.play();
            this.adStarted = true;
            startAdTracking();
        }
    }

    @Override
    public void release() {
        try {
            // The timer is cancelled first so no new progress ticks are posted while the player is
            // torn down.
            if (this.timer != null) {
                Timer runningTimer = this.timer;
                runningTimer.cancel();
                this.timer = null;
            }
            ExoPlayer player = this.exoPlayer;
            if (player != null) {
                // stop ends playback and loading before release frees the player's resources.
                player.stop();
            }
            ExoPlayer releasedPlayer = this.exoPlayer;
            if (releasedPlayer != null) {
                releasedPlayer.release();
            }
            // Clearing the field makes any already-posted progress runnable skip its update and
            // makes getCurrentPosition and getDuration report -1.
            this.exoPlayer = null;
            this.playerView.setPlayer((Player) null);
            // Clears any views placed in the PlayerView's ad overlay group during playback.
            this.playerView.getAdViewGroup().removeAllViews();
            VmaxLogger.Companion.showDebugLog("Releasing Exoplayer ::");
        } catch (Exception e) {
        }
    }

    @Override
    public void removeCallback(VideoAdPlayer.VideoAdPlayerCallback videoAdPlayerCallback) {
        this.videoAdPlayerCallbacks.remove(videoAdPlayerCallback);
    }

    public final void setAdStarted(boolean adStarted) {
        this.adStarted = adStarted;
    }

    /**
     * Replaces the player reference without releasing the old one and without attaching the new
     * one to the PlayerView.
     */
    public final void setExoPlayer(ExoPlayer exoPlayer) {
        this.exoPlayer = exoPlayer;
    }

    /**
     * Setting this to true blocks every later loadAd until it is set back to false.
     */
    public final void setPreparationTimedOut(boolean isPreparationTimedOut) {
        this.isPreparationTimedOut = isPreparationTimedOut;
    }

    public final void setVmaxAdHelperListener(VmaxAdHelperListener vmaxAdHelperListener) {
        this.vmaxAdHelperListener = vmaxAdHelperListener;
    }

    /**
     * Behaves the same as pauseAd: the player is paused and polling stops, but the player is only
     * freed by release or the next loadAd.
     */
    @Override
    public void stopAd(AdMediaInfo adMediaInfo) {
        VmaxLogger.Companion.showDebugLog("stopAd");
        stopAdTracking();
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
