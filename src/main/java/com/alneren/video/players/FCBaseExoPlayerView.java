/*
 * Abstract video view that connects an ExoPlayer to the app's event listeners and to audio focus.
 * Every constructor builds the same helpers: an audio-focus helper, a player holder, a track
 * handler bound to that holder, a network tracker and a stats reporter. It then hands the holder a
 * weak reference back to the view. Player callbacks such as errors, metadata, track changes and
 * the first rendered frame become named events with map payloads, all routed through sendEvent to
 * the registered VideoEventListeners. sendEvent also intercepts "onError" to try one automatic
 * retry or restart, which is re-armed by the next "play" event.
 */
package com.alneren.video.players;

import android.content.Context;
import android.util.AttributeSet;

import android.util.Log;
import androidx.media3.common.Format;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.extractor.metadata.emsg.EventMessage;
import androidx.media3.extractor.metadata.id3.Id3Frame;
import androidx.media3.extractor.metadata.id3.TextInformationFrame;

import com.alneren.video.base.PlayerView;
import com.alneren.video.base.VideoSource;
import com.alneren.video.quickmarkview.QuickMarkView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import common.AudioFocusHelper;
import app.ExoTrackHandler;
import common.NetworkTracker;
import common.PlayerComponents;
import common.PlayerEventBuilder;
import common.StatsReporter;
import core.VideoEventListener;
import o.PlayerCallbacks;
import o.PlayerErrorMapper;
import o.WeakPlayerListener;

/**
 * Subclasses supply the actual player through getExoPlayer; the track and error callbacks here do
 * nothing when it returns null.
 */
public abstract class FCBaseExoPlayerView extends PlayerView implements AudioFocusHelper.Listener,
    Player.Listener {

  private final NetworkTracker networkTracker;
  private final StatsReporter statsReporter;
  /**
   * Also serves as the lock for registering listeners and dispatching events.
   */
  private final List<VideoEventListener> eventListeners = new ArrayList<>();
  private final AudioFocusHelper lifecycleHelper;
  private WeakPlayerListener playerHolder;
  /**
   * Allows a single automatic retry or restart per playback; it is cleared when one is used and
   * set again when a "play" event passes through sendEvent.
   */
  private boolean canAutoRetry = true;
  /**
   * Source remembered by setVideoSource so an AUTO_RESTART error can reload it; it is consumed by
   * that restart.
   */
  private VideoSource pendingVideoSource;
  /**
   * Set only when focus loss paused active playback, so that regaining focus resumes only what
   * focus loss stopped.
   */
  private boolean pausedByFocus;
  private QuickMarkView quickMarkView;
  /**
   * Not final because setExoTrackHandler can replace it, but it is built from the same holder that
   * the constructor keeps.
   */
  private ExoTrackHandler trackManager;

  /**
   * The holder must exist before the track handler, which is created around it; the holder
   * receives the view reference last, once every field is assigned.
   */
  public FCBaseExoPlayerView(Context context) {
    super(context);
    this.lifecycleHelper = new AudioFocusHelper(getContext());
    WeakPlayerListener player = PlayerComponents.createPlayerHolder();
    this.playerHolder = player;
    Context trackContext = this.getContext();
    this.trackManager = PlayerComponents.createTrackHandler(trackContext, player);
    this.networkTracker = new NetworkTracker(new WeakReference(this), this.getLogger());
    Context statsContext = this.getContext();
    this.statsReporter = new StatsReporter(statsContext);
    log$default((PlayerView) this, 2, "init FCBaseExoPlayerView", (Throwable) null, 4, null);
    this.playerHolder.setPlayerView(new WeakReference(this));
  }

  /**
   * Same setup as the single-argument constructor, with XML attributes passed to the superclass.
   */
  public FCBaseExoPlayerView(Context context, AttributeSet attr) {
    super(context, attr);
    this.lifecycleHelper = new AudioFocusHelper(this.getContext());
    WeakPlayerListener player = PlayerComponents.createPlayerHolder();
    this.playerHolder = player;
    Context trackContext = this.getContext();
    this.trackManager = PlayerComponents.createTrackHandler(trackContext, player);
    this.networkTracker = new NetworkTracker(new WeakReference(this), this.getLogger());
    Context statsContext = this.getContext();
    this.statsReporter = new StatsReporter(statsContext);
    log$default((PlayerView) this, 2, "init FCBaseExoPlayerView", (Throwable) null, 4, null);
    this.playerHolder.setPlayerView(new WeakReference(this));
  }

  public FCBaseExoPlayerView(Context context, AttributeSet attr, int defStyleAttr) {
    // Passes 0 as the default style resource.
    super(context, attr, defStyleAttr, 0);
    this.lifecycleHelper = new AudioFocusHelper(this.getContext());
    WeakPlayerListener player = PlayerComponents.createPlayerHolder();
    this.playerHolder = player;
    Context trackContext = this.getContext();
    this.trackManager = PlayerComponents.createTrackHandler(trackContext, player);
    this.networkTracker = new NetworkTracker(new WeakReference(this), this.getLogger());
    Context statsContext = this.getContext();
    this.statsReporter = new StatsReporter(statsContext);
    log$default((PlayerView) this, 2, "init FCBaseExoPlayerView", (Throwable) null, 4, null);
    this.playerHolder.setPlayerView(new WeakReference(this));
  }

  /**
   * Same setup as the other constructors, with every style argument forwarded.
   */
  public FCBaseExoPlayerView(Context context, AttributeSet attr, int defStyleAttr, int defStyleRes) {
    super(context, attr, defStyleAttr, defStyleRes);
    this.lifecycleHelper = new AudioFocusHelper(this.getContext());
    WeakPlayerListener player = PlayerComponents.createPlayerHolder();
    this.playerHolder = player;
    Context trackContext = this.getContext();
    this.trackManager = PlayerComponents.createTrackHandler(trackContext, player);
    this.networkTracker = new NetworkTracker(new WeakReference(this), this.getLogger());
    Context statsContext = this.getContext();
    this.statsReporter = new StatsReporter(statsContext);
    log$default((PlayerView) this, 2, "init FCBaseExoPlayerView", (Throwable) null, 4, null);
    this.playerHolder.setPlayerView(new WeakReference(this));
  }

  protected final AudioFocusHelper getLifecycleHelper() {
    return this.lifecycleHelper;
  }

  public final ExoTrackHandler getExoTrackHandler() {
    return this.trackManager;
  }

  public final void setExoTrackHandler(ExoTrackHandler trackHandler) {
    this.trackManager = trackHandler;
  }

  protected final NetworkTracker getNetworkTracker() {
    return this.networkTracker;
  }

  protected final StatsReporter getStatsReporter() {
    return this.statsReporter;
  }

  public final void setQmView(QuickMarkView view) {
    this.quickMarkView = view;
  }

  public final QuickMarkView getQuickMarkView() {
    return this.quickMarkView;
  }

  @Override
  public void onAudioFocusChanged(boolean hasFocus) {
    log$default((PlayerView) this, 2, "audioFocusChanged", (Throwable) null, 4, null);
    // Example: playing, focus lost, so pause and set the flag; focus regained, so the flag is
    // cleared and playback resumes. If the user had paused before focus was lost, the flag stays
    // false and nothing resumes.
    if (!hasFocus && this.isPlaying()) {
      this.pause();
      this.pausedByFocus = true;
    }

    if (hasFocus && this.pausedByFocus) {
      this.pausedByFocus = false;
      this.play();
    }

  }

  @Override
  public void onAudioBecomingNoisy() {
    log$default((PlayerView) this, 2, "onAudioBecomingNoisy", (Throwable) null, 4, null);
    // Pauses without setting pausedByFocus, so a later focus gain does not restart playback.
    this.pause();
  }

  @Override
  public void onHostResume() {
    log$default((PlayerView) this, 2, "onHostResume", (Throwable) null, 4, null);
    // Focus is requested again on every host resume, after onHostPause has abandoned it.
    this.lifecycleHelper.requestAudioFocus(this);
  }

  @Override
  public void onHostPause() {
    log$default((PlayerView) this, 2, "onHostPause", (Throwable) null, 4, null);
    // Both calls are needed while the host is paused: focus is released and the noisy-audio
    // receiver stops delivering onAudioBecomingNoisy.
    this.lifecycleHelper.abandonAudioFocus();
    this.lifecycleHelper.unregisterNoisyReceiver();
  }

  @Override
  public void clear() {
    log$default((PlayerView) this, 2, "clear", (Throwable) null, 4, null);
    // Only the player holder and network state are reset; registered listeners and
    // pendingVideoSource are kept.
    this.playerHolder.clear();
    this.networkTracker.reset();
  }

  protected final void onVideoSet() {
    log$default((PlayerView) this, 2, "onVideoSet", (Throwable) null, 4, null);
  }

  protected final void notifyVideoLoaded(VideoSource videoSource) {
    // Track overrides are applied before listeners hear "video_loaded", so they see the tracks
    // already configured.
    this.trackManager.applyOverrides();
    Map<String, Object> eventData = new HashMap<>();
    eventData.put("videoSource", videoSource);
    this.sendEvent("video_loaded", eventData);
  }

  @Override
  public void sendEvent(String eventName, Map<String, Object> data) {
    synchronized (this.eventListeners) {
      // A "play" event re-arms automatic retry before it is dispatched.
      if (Intrinsics.areEqual("play", eventName)) {
        this.canAutoRetry = true;
      } else if (Intrinsics.areEqual("onError", eventName) && this.handleRetry(data)) {
        return;
      }

      // Iterate over a copy so listeners may modify the list while being notified.
      Iterator iterator = CollectionsKt.toMutableList(this.eventListeners).iterator();

      while (iterator.hasNext()) {
        VideoEventListener listener = (VideoEventListener) iterator.next();
        // Each listener gets its own payload built from the same data map.
        PlayerEventBuilder builder = new PlayerEventBuilder(eventName);
        listener.onEvent(builder.build(data));
      }
    }
  }

  // Returns true when the error is handled by an automatic retry or restart.
  private final boolean handleRetry(Map<String, Object> data) {
    Object retryType = data.get("retryType");
    boolean handled = false;
    // Example: the first AUTO_RETRY error calls retryVideo and clears canAutoRetry. A second error
    // before any "play" event skips both branches, so it returns false and listeners receive it.
    if (Intrinsics.areEqual(data.get("retryType"), "AUTO_RETRY") && this.canAutoRetry) {
      this.canAutoRetry = false;
      this.retryVideo();
      handled = true;
    } else if (Intrinsics.areEqual(retryType, "AUTO_RESTART") && this.canAutoRetry) {
      VideoSource source = this.pendingVideoSource;
      // Without a stored source a restart is impossible, so it returns false and leaves
      // canAutoRetry set.
      if (source == null) {
        return handled;
      }

      this.canAutoRetry = false;
      this.restartVideo(source);
      // The source is used once; another restart needs a new setVideoSource call.
      this.pendingVideoSource = null;
      handled = true;
    }

    return handled;
  }

  @Override
  public void addEventListener(VideoEventListener eventListener) {
    synchronized (this.eventListeners) {
      // Duplicates are rejected and logged, so each listener is notified at most once per event.
      if (!this.eventListeners.contains(eventListener)) {
        this.eventListeners.add(eventListener);
      } else {
        this.logMessage(4, "addEventListener", "id :" + eventListener);
      }

    }
  }

  @Override
  public void removeEventListener(VideoEventListener eventListener) {
    log$default((PlayerView) this, 2, "removeEventListener", (Throwable) null, 4, null);
    synchronized (this.eventListeners) {
      this.eventListeners.remove(eventListener);
    }
  }

  @Override
  public void updateBitRate(int bitrate) {
    log$default((PlayerView) this, 2, "updateBitRate " + bitrate, (Throwable) null, 4, null);
    this.trackManager.setBitRate(bitrate);
  }

  @Override
  public void setSelectedVideoTrack(String format, Object trackIndex) {
    log$default((PlayerView) this, 2, "setSelectedVideoTrack", (Throwable) null, 4, null);
    this.trackManager.setVideoSelection(format, trackIndex);
  }

  @Override
  public void setSelectedAudioTrack(String format, Object trackIndex) {
    log$default((PlayerView) this, 2, "setSelectedAudioTrack", (Throwable) null, 4, null);
    this.trackManager.setAudioSelection(format, trackIndex);
  }

  @Override
  public void setSelectedTextTrack(String format, Object trackIndex) {
    log$default((PlayerView) this, 2, "setSelectedTextTrack", (Throwable) null, 4, null);
    this.trackManager.setTextSelection(format, trackIndex);
  }

  @Override
  public boolean isExternalPlayer() {
    return false;
  }

  @Override
  public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
    this.logMessage(4, "onPositionDiscontinuity", "oldPosition:" + oldPosition + ' ' + "newPosition: " + newPosition + ' ' + "reason " + reason);
  }

  @Override
  public void onRenderedFirstFrame() {
    log$default((PlayerView) this, 4, "onRenderedFirstFrame", (Throwable) null, 4, null);
    Map<String, Object> eventData = new HashMap<>();
    this.sendEvent("onFirstFrameRendered", eventData);
  }

  public void onPlayerAttached() {
  }

  @Override
  public void setVideoSource(VideoSource videoSource) {
    // Only remembers the source for auto-restart; loading is not started here.
    this.pendingVideoSource = videoSource;
  }

  public abstract ExoPlayer getExoPlayer();

  @Override
  public void onPlayerError(PlaybackException error) {
    Map<String, Object> eventData = new HashMap<>();
    // The map sent with "onError" is also what handleRetry reads.
    eventData.put("errorCode", error.getErrorCodeName());
    eventData.put("errorMessage", error.getLocalizedMessage());
    eventData.put("stackTrace", Log.getStackTraceString(error));
    eventData.put("failedUrls", this.networkTracker.getFailedUrls());
    PlayerErrorMapper.Companion classifier = PlayerErrorMapper.Companion;
    // The classified error code becomes "retryType", which decides whether sendEvent retries,
    // restarts or passes the error to listeners.
    eventData.put("retryType", classifier.classify(error.errorCode));
    eventData.put("errorMetaData", classifier.errorMetadata(error));
    this.sendEvent("onError", eventData);
    this.logMessage(6, "ExoPlayer:onPlayerError", eventData.toString());
  }

  @Override
  public void onMetadata(Metadata metadata) {
    List timedMetadataList = new ArrayList();
    int i = 0;

    for (int length = metadata.length(); i < length; ++i) {
      Metadata.Entry entry = metadata.get(i);
      // ID3 frames report their id; only text-information frames carry a value, and other ID3
      // frames report an empty string.
      if (entry instanceof Id3Frame) {
        String value = "";
        if (entry instanceof TextInformationFrame) {
          value = ((TextInformationFrame) entry).value;
        }

        String id = ((Id3Frame) entry).id;
        Map id3Entry = new HashMap();
        id3Entry.put("identifier", id);
        id3Entry.put("value", value);
        timedMetadataList.add(id3Entry);
      } else if (entry instanceof EventMessage) {
        Map messageEntry = new HashMap();
        EventMessage message = (EventMessage) entry;
        String field = message.schemeIdUri;
        messageEntry.put("identifier", field);
        field = message.value;
        messageEntry.put("value", field);
        timedMetadataList.add(messageEntry);
        this.logMessage(6, "", "EventMessage " + message.value);
      }
    }

    // The event is sent even when no entry matched, with an empty list.
    Map<String, Object> eventData = new HashMap<>();
    eventData.put("timedMetadataList", timedMetadataList);
    this.sendEvent("timedMetadata", eventData);
  }

  @Override
  public void setTextTracks(ArrayList<Map<String, Object>> textTracksInfo) {
    this.logMessage(4, "onTrackSelected  ", "setTextTracks");
    // The track list is only validated by the handler; this method keeps no copy of it.
    ExoTrackHandler.Companion.validateTracks(textTracksInfo);
  }

  @Override
  public void setPlayBackRate(float playBackRate) {
    // A rate of zero is ignored, as is a call with no player. The pitch stays fixed at 1.0, so
    // only the speed changes.
    if (!(playBackRate == 0.0F)) {
      ExoPlayer player = this.getExoPlayer();
      if (player != null) {
        player.setPlaybackParameters(new PlaybackParameters(playBackRate, 1.0F));
        return;
      }
    }
  }

  /**
   * Bitrate figures from the network tracker and track handler are combined with the selected
   * format's data into one "onTrackSelected" event.
   */
  public final void reportTrackSelected(Format format, TrackGroup trackGroup) {
    if (this.getExoPlayer() != null) {
      Map<String, Object> eventData = new HashMap<>();
      eventData.put("actualBitrate", this.networkTracker.getActualBitrate());
      eventData.put("maxBitrate", this.trackManager.getMaxBitrate());
      ExoTrackHandler.Companion.addTrackEventData(trackGroup, format, eventData);
      this.sendEvent("onTrackSelected", eventData);
      this.logMessage(4, "onTrackSelected  ", format.toString());
    }
  }

  @Override
  public void onTracksChanged(Tracks tracks) {
    // The default listener behaviour runs before the "videoInfoKnown" event is built, and that
    // event is skipped when no player is attached.
    Player.Listener.super.onTracksChanged(tracks);
    if (this.getExoPlayer() != null) {
      Map<String, Object> eventData = new HashMap<>();
      eventData.put("audioTrackInfo", this.trackManager.getAudioTracks());
      eventData.put("videoTrackInfo", this.trackManager.getVideoTracks());
      eventData.put("textTrackInfo", this.trackManager.getTextTracks());
      eventData.put("actualBitrate", this.networkTracker.getActualBitrate());
      eventData.put("maxBitrate", this.trackManager.getMaxBitrate());
      this.sendEvent("videoInfoKnown", eventData);
      this.logMessage(4, "onTracksChanged  ", tracks.toString());
    }
  }
}
