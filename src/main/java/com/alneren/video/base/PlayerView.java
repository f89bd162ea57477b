/*
 * Abstract base for the player views: a FrameLayout that declares, as abstract, the playback,
 * track, ad, listener and state calls each player view must supply, and gives the optional calls
 * no-op or fixed defaults that subclasses override. Logging goes through printLogs, which prefixes
 * the method name and view id and hands the text to a Logger. Every constructor fetches that
 * Logger from LoggerProvider, and setLogger can replace it. The default error handler turns a
 * failed setup into an onError event through the subclass's own sendEvent.
 */
package com.alneren.video.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.alneren.video.models.PlayerType;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import common.PlayerListener;
import core.VideoEventListener;
import core.VideoSession;
import kotlin.jvm.internal.Intrinsics;
import o.Logger;
import o.LoggerProvider;
import o.ErrorListener;

public abstract class PlayerView extends FrameLayout {
   /**
    * Never null after construction: each constructor and setLogger check it, and printLogs
    * dereferences it on every call.
    */
   private Logger logger;

   public abstract boolean isPlaying();

   public abstract boolean isLive();

   public abstract boolean isBuffering();

   public abstract long getDuration();

   public abstract long getCurrentPosition();

   public abstract long getBufferPosition();

   public abstract VideoSource getVideoSource();

   public abstract void setVideoSource(VideoSource videoSource);

   public abstract void setVideoSession(VideoSession videoSession);

   public abstract void loadVideoSource(VideoSource videoSource);

   public abstract long getWindowStartTime();

   public abstract void setVolume(float value);

   public abstract void seekTo(long value);

   public abstract void setWindow(long start, long end);

   public abstract void start();

   public abstract void play();

   public abstract void pause();

   public abstract void stop();

   public abstract boolean isMuted();

   public abstract void release();

   public abstract float getPlaybackSpeed();

   public abstract void setTextTracks(ArrayList<Map<String, Object>> tracks);

   public abstract void selectTrack(int index);

   public abstract void setPlayBackRate(float rate);

   public abstract void setSelectedAudioTrack(String name, Object index);

   public abstract void setSelectedVideoTrack(String name, Object index);

   public abstract void setSelectedTextTrack(String name, Object index);

   public abstract void setBitRateRange(int minBitRate, int maxBitRate);

   public abstract void setResizeMode(int mode);

   public abstract void setScalingMode(int mode);

   public abstract void setRepeatMode(int mode);

   public abstract PlayerType getPlayerType();

   public abstract void setPlayerListener(PlayerListener listener);

   public abstract void addPlayerListener(PlayerListener listener);

   public abstract void onPlaybackEnded();

   public abstract void onAdBreakStarted();

   public abstract void onAdBreakEnded();

   public abstract Object getState();

   /**
    * The default error handler calls this with "onError"; each subclass decides how the event
    * reaches its listeners.
    */
   public abstract void sendEvent(String eventName, Map<String, Object> metaData);

   public abstract Map<String, Object> getMetadata();

   public abstract void resetPlayer();

   public abstract void close();

   public abstract boolean isAdPlaying();

   public abstract void skipAd();

   public abstract void prepare(VideoSource videoSource);

   public abstract void setBitRate(int bitRate);

   public abstract void addListener(VideoEventListener listener);

   public abstract void removeListener(VideoEventListener listener);

   // The player's volume, as the play event reports it.
   public abstract float getInfo();

   public abstract boolean isReady();

   public abstract boolean isLongVideo();

   public abstract boolean isPlaybackActive();

   // Members the ExoPlayer views (FCBaseExoPlayerView, AlneRenExoPlayerView) override or call; the
   // base gives a view that holds no player their defaults.

   /** Reports a session that could not be set up. */
   public interface ErrorHandler {
      void handleError();
   }

   /** Watches a player once it is attached to the view. */
   public interface PlayerMonitor {
      void attach(ExoPlayer player);
   }

   private ErrorListener watermarkHandler;

   /**
    * Every void hook from here down to attachSurface does nothing in the base, so calling one on a
    * view that holds no player has no effect.
    */
   public void onHostResume() {
   }

   public void onHostPause() {
   }

   public void onPaused() {
   }

   public void clear() {
   }

   public void addEventListener(VideoEventListener listener) {
   }

   public void removeEventListener(VideoEventListener listener) {
   }

   public void updateBitRate(int bitrate) {
   }

   /**
    * The defaults below describe a view with no player: not external, no player object, no
    * properties, nothing seekable, not at the live edge, volume 0 and no ad active.
    */
   public boolean isExternalPlayer() {
      return false;
   }

   /**
    * Returns null in the base, so callers must allow for null unless the subclass overrides it.
    */
   public Object getPlayer() {
      return null;
   }

   public void setBufferSizes(long minBufferMs, long maxBufferMs) {
   }

   /**
    * Also null in the base; a caller reading properties must check for it.
    */
   public Map<String, Object> getPlayerProperties() {
      return null;
   }

   public void seekToLive() {
   }

   // -1 where the view knows no position, offset or duration.
   public long getLiveOffset() {
      return -1;
   }

   public long getBufferedDuration() {
      return -1;
   }

   public long getPosition() {
      return -1;
   }

   public void refreshAds() {
   }

   public boolean isCurrentWindowSeekable() {
      return false;
   }

   public boolean isAtLiveEdge() {
      return false;
   }

   public float getVolume() {
      return 0f;
   }

   public void restartVideo(VideoSource videoSource) {
   }

   public void retryVideo() {
   }

   public void releaseAdManager() {
   }

   public void releaseSurface() {
   }

   public void attachSurface() {
   }

   public boolean isAdActive() {
      return false;
   }

   // A failed session setup goes to the listeners as an error event.
   public ErrorHandler getErrorHandler() {
      // Each call builds a new handler, which calls sendEvent with an empty, mutable map, so the
      // error event carries no metadata unless the subclass's sendEvent adds some.
      return () -> sendEvent("onError", new HashMap<>());
   }

   public PlayerMonitor getPlayerMonitor() {
      // The default monitor ignores the player it is given.
      return player -> {
      };
   }

   public final void setWatermarkHandler(ErrorListener handler) {
      this.watermarkHandler = handler;
   }

   public final void log(int priority, String methodName) {
      // An absent message becomes "", so the logged text ends in a space, as in "play Id 7 ".
      printLogs(priority, methodName, "");
   }

   public final void log(int priority, String methodName, String message) {
      printLogs(priority, methodName, message);
   }

   public final void log(int priority, String methodName, Throwable throwable) {
      // A null throwable logs an empty message; otherwise its toString, the class name and any
      // message, is appended.
      printLogs(priority, methodName, throwable == null ? "" : throwable.toString());
   }

   public final void logMessage(int priority, String methodName, String message) {
      printLogs(priority, methodName, message);
   }

   // Bit 4 of mask means the throwable was omitted.
   public static void log$default(PlayerView view, int priority, String methodName, Throwable throwable, int mask, Object handler) {
      // A non-null handler marks a super call with default arguments, which this form does not
      // support, so it throws UnsupportedOperationException.
      if (handler != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: log");
      }
      // Only bit 4 is read; with it set the throwable becomes null and log writes an empty
      // message.
      view.log(priority, methodName, (mask & 4) != 0 ? null : throwable);
   }

   public final Logger getLogger() {
      return this.logger;
   }

   public final void setLogger(Logger logger) {
      // Rejecting null here keeps printLogs from failing later on a null logger.
      Intrinsics.checkNotNullParameter(logger, "<set-?>");
      this.logger = logger;
   }

   // Bit 4 of mask means the message was omitted and defaults to an empty string.
   public static void printLogs$default(PlayerView view, int priority, String methodName, String message, int mask, Object handler) {
      if (handler != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: printLogs");
      } else {
         // Other bits of mask are ignored; only the message has a default.
         if ((mask & 4) != 0) {
            message = "";
         }

         view.printLogs(priority, methodName, message);
      }
   }

   public final void printLogs(int priority, String methodName, String message) {
      // A null methodName throws here, before anything is logged.
      Intrinsics.checkNotNullParameter(methodName, "methodName");
      // For methodName "play", view id 7 and message "ok", the logged text is "play Id 7 ok" under
      // the tag "AlneRenExoPlayerView". getId() gives View.NO_ID (-1) until an id is assigned.
      this.logger.log(priority, "AlneRenExoPlayerView", methodName + " Id " + this.getId() + ' ' + message);
   }

   public PlayerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
      Intrinsics.checkNotNullParameter(context, "context");
      // attrs must be non-null in each constructor that takes it; the check throws otherwise.
      Intrinsics.checkNotNullParameter(attrs, "attrs");
      // Every constructor takes the logger from the LoggerProvider and requires it to be
      // non-null, so a view built by any of them can log at once.
      Logger logger = LoggerProvider.getInstance().getLogger();
      Intrinsics.checkNotNullExpressionValue(logger, "getInstance().logger");
      this.logger = logger;
   }

   public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
      // defStyleRes is passed as 0, so only attrs and defStyleAttr style the view.
      super(context, attrs, defStyleAttr, 0);
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(attrs, "attrs");
      Logger logger = LoggerProvider.getInstance().getLogger();
      Intrinsics.checkNotNullExpressionValue(logger, "getInstance().logger");
      this.logger = logger;
   }

   public PlayerView(Context context, AttributeSet attrs) {
      // The logger setup repeats the first constructor's, so all four leave the view with the same
      // non-null logger.
      super(context, attrs);
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(attrs, "attrs");
      Logger logger = LoggerProvider.getInstance().getLogger();
      Intrinsics.checkNotNullExpressionValue(logger, "getInstance().logger");
      this.logger = logger;
   }

   public PlayerView(Context context) {
      // Takes no attrs, so only the context is checked; the logger is set as in the others.
      super(context);
      Intrinsics.checkNotNullParameter(context, "context");
      Logger logger = LoggerProvider.getInstance().getLogger();
      Intrinsics.checkNotNullExpressionValue(logger, "getInstance().logger");
      this.logger = logger;
   }
}
