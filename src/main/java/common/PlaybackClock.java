/*
 * Interface for reading and seeking a player's position and duration in microseconds and its
 * playing state, with a listener typed to the clock.
 */
package common;

public interface PlaybackClock {

  boolean canSeek(long positionUs);

  long getDurationUs();

  long getPositionUs();

  boolean isPlaying();

  void setPositionUs(long positionUs);

  interface PlaybackListener<T extends PlaybackClock> {
    void apply(T player);
  }
}
