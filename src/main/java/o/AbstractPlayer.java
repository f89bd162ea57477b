/*
 * Implements the convenience parts of PlayerContract on top of its abstract getters: play and
 * pause only set play-when-ready, seekTo without an index targets the current item, and the
 * neighbour and window queries read the current Timeline. Each window query fills the shared
 * window field instead of allocating, so anything read from that field is only current until the
 * next such call.
 */
package o;

import androidx.media3.common.Timeline;

public abstract class AbstractPlayer implements PlayerContract {
   protected final Timeline.Window window = new Timeline.Window();

   protected AbstractPlayer() {
   }

   @Override
   public final void play() {
      this.setPlayWhenReady(true);
   }

   @Override
   public final void pause() {
      this.setPlayWhenReady(false);
   }

   @Override
   public final boolean isMuted() {
      // True only when the playback state is 3, play-when-ready is set and the suppression reason
      // is 0; any one of these failing gives false.
      return this.getPlaybackState() == 3 && this.getPlayWhenReady() && this.getPlaybackSuppressionReason() == 0;
   }

   @Override
   public final void seekTo(long positionMs) {
      this.seekTo(this.getCurrentIndex(), positionMs);
   }

   @Override
   public final boolean hasPrevious() {
      return this.getPreviousIndex() != -1;
   }

   @Override
   public final boolean hasNext() {
      return this.getNextIndex() != -1;
   }

   public final int getNextIndex() {
      Timeline timeline = this.getCurrentTimeline();
      // An empty timeline yields -1 without consulting the repeat or shuffle settings; hasNext and
      // hasPrevious treat -1 as having no neighbour.
      return timeline.isEmpty() ? -1 : timeline.getNextWindowIndex(this.getCurrentIndex(), this.getNavigationRepeatMode(), this.getShuffleModeEnabled());
   }

   public final int getPreviousIndex() {
      Timeline timeline = this.getCurrentTimeline();
      return timeline.isEmpty() ? -1 : timeline.getPreviousWindowIndex(this.getCurrentIndex(), this.getNavigationRepeatMode(), this.getShuffleModeEnabled());
   }

   @Override
   public final boolean isEnded() {
      Timeline timeline = this.getCurrentTimeline();
      return !timeline.isEmpty() && timeline.getWindow(this.getCurrentIndex(), this.window).isDynamic;
   }

   @Override
   public final boolean isCurrentLive() {
      Timeline timeline = this.getCurrentTimeline();
      return !timeline.isEmpty() && timeline.getWindow(this.getCurrentIndex(), this.window).isLive();
   }

   @Override
   public final boolean isCurrentSeekable() {
      Timeline timeline = this.getCurrentTimeline();
      return !timeline.isEmpty() && timeline.getWindow(this.getCurrentIndex(), this.window).isSeekable;
   }

   @Override
   public final long getContentDuration() {
      Timeline timeline = this.getCurrentTimeline();
      // -9223372036854775807 is Long.MIN_VALUE + 1, returned when there is no window to measure.
      return timeline.isEmpty() ? -9223372036854775807L : timeline.getWindow(this.getCurrentIndex(), this.window).getDurationMs();
   }

   // Repeat mode 1 is treated as 0 when looking up neighbouring items.
   private int getNavigationRepeatMode() {
      int repeatMode = this.getRepeatMode();
      return repeatMode == 1 ? 0 : repeatMode;
   }
}
