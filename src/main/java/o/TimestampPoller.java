/*
 * Polls an AudioTrack's timestamp at a rate set by a five-state machine and keeps a frame position
 * that continues past 32-bit wraparound. pollTimestamp must be called repeatedly with the current
 * time in microseconds. It returns false without querying until the current interval has passed,
 * then queries the track and changes state. State 0 waits for a timestamp taken no earlier than
 * the last reset, state 1 waits for the position to advance, state 2 keeps polling slowly, state 3
 * follows 500 ms without timestamps or an SDK below 19, and stop sets state 4. States 1 and 2
 * return to 0 when a query fails; state 3 returns to 0 when a query succeeds.
 */
package o;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

final class TimestampPoller {
    private final TimestampTracker timestampTracker;
    /**
     * Holds an extended frame count from getExtendedPosition, captured on entering state 1; it is
     * -1 after a reset.
     */
    private long lastPositionUs;
    /**
     * The caller's time at the last real query, used for throttling. It is reset to 0, so the
     * first poll after a reset queries immediately.
     */
    private long lastTimestampUs;
    /**
     * The minimum gap between queries: 10 ms in states 0 and 1, 10 s in states 2 and 3, and 500 ms
     * in state 4.
     */
    private long intervalUs;
    private int state;
    /**
     * Set from System.nanoTime at reset and compared with the caller's time and the timestamp's
     * nanoTime, so all three must come from that same clock.
     */
    private long initialSystemTimeUs;

    public TimestampPoller(AudioTrack audioTrack) {
        // Below SDK 19 there is no tracker, so the poller is fixed in state 3: polls return false
        // and the getters return sentinels, because reset needs a tracker.
        if (androidx.media3.common.util.Util.SDK_INT >= 19) {
            this.timestampTracker = new TimestampTracker(audioTrack);
            reset();
            return;
        }
        this.timestampTracker = null;
        setState(3);
    }

    public boolean pollTimestamp(long systemTimeUs) {
        // Throttle check: with a 10 ms interval, a poll at 1,005,000 after a query at 1,000,000
        // returns false without touching the track.
        if (this.timestampTracker == null || systemTimeUs - this.lastTimestampUs < this.intervalUs) {
            return false;
        }
        this.lastTimestampUs = systemTimeUs;
        boolean updateTimestamp = this.timestampTracker.updateTimestamp();
        switch (this.state) {
            case 0:
                if (!updateTimestamp) {
                    // After 500,000 µs (500 ms) with no timestamp since the reset, the poller
                    // moves to state 3 and polls every 10 s.
                    if (systemTimeUs - this.initialSystemTimeUs > 500000) {
                        setState(3);
                        break;
                    }
                } else if (this.timestampTracker.getTimestampUs() >= this.initialSystemTimeUs) {
                    this.lastPositionUs = this.timestampTracker.getExtendedPosition();
                    setState(1);
                    break;
                } else {
                    // A timestamp taken before the last reset is discarded.
                    updateTimestamp = false;
                }
                break;
            case 1:
                if (updateTimestamp) {
                    // Only a strictly larger position moves to state 2; an equal position stays in
                    // state 1 and keeps polling every 10 ms.
                    if (this.timestampTracker.getExtendedPosition() > this.lastPositionUs) {
                        setState(2);
                        break;
                    }
                } else {
                    reset();
                    break;
                }
                break;
            case 2:
                if (!updateTimestamp) {
                    reset();
                    break;
                }
                break;
            case 3:
                if (updateTimestamp) {
                    reset();
                    break;
                }
                break;
            case 4:
                break;
            default:
                throw new IllegalStateException();
        }
        // Returns true only when this call read a timestamp that counts; a stale one in state 0 is
        // forced to false.
        return updateTimestamp;
    }

    public void stop() {
        setState(4);
    }

    /**
     * Leaves every state other than 4 untouched, so a running poll cycle is not restarted.
     */
    public void resetIfStopped() {
        if (this.state == 4) {
            reset();
        }
    }

    public boolean isPaused() {
        return this.state == 2;
    }

    public void reset() {
        if (this.timestampTracker != null) {
            setState(0);
        }
    }

    public long getTimestampUs() {
        // Without a tracker, returns the sentinel -9223372036854775807 instead of a time.
        return this.timestampTracker != null ? this.timestampTracker.getTimestampUs() : -9223372036854775807L;
    }

    public long getPositionUs() {
        // Returns -1 when there is no tracker; otherwise it returns the extended frame position,
        // not microseconds.
        return this.timestampTracker != null ? this.timestampTracker.getExtendedPosition() : -1;
    }

    /**
     * Each state fixes its own polling interval; state 0 also clears the last query time and
     * position and restarts the 500 ms window.
     */
    private void setState(int state) {
        this.state = state;
        switch (state) {
            case 0:
                this.lastTimestampUs = 0;
                this.lastPositionUs = -1;
                this.initialSystemTimeUs = System.nanoTime() / 1000;
                this.intervalUs = 10000;
                return;
            case 1:
                this.intervalUs = 10000;
                return;
            case 2:
            case 3:
                this.intervalUs = 10000000;
                return;
            case 4:
                this.intervalUs = 500000;
                return;
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Wraps an AudioTrack and one reused AudioTimestamp, counting how often the raw frame position
     * goes backwards.
     */
    static final class TimestampTracker {
        private final AudioTrack audioTrack;
        private final AudioTimestamp audioTimestamp;
        private long lastRawPositionFrames;
        private long wrapAroundCount;

        public TimestampTracker(AudioTrack audioTrack) {
            this.audioTrack = audioTrack;
            this.audioTimestamp = new AudioTimestamp();
        }

        public boolean updateTimestamp() {
            // getTimestamp fills the reused object only on success. A failed call leaves the
            // previous values, so the getters keep reporting the last good reading, or 0 before
            // any reading.
            boolean timestamp = this.audioTrack.getTimestamp(this.audioTimestamp);
            if (timestamp) {
                long framePosition = this.audioTimestamp.framePosition;
                // Any decrease counts as one wrap. For example, a raw position of 10 after
                // 4294967290 raises the count to 1.
                if (this.lastRawPositionFrames > framePosition) {
                    this.wrapAroundCount++;
                }
                this.lastRawPositionFrames = framePosition;
            }
            return timestamp;
        }

        public long getTimestampUs() {
            return this.audioTimestamp.nanoTime / 1000;
        }

        public long getExtendedPosition() {
            // Each wrap adds 2^32 frames. With a count of 1 and a raw position of 10, the result
            // is 4294967306.
            return this.lastRawPositionFrames + (this.wrapAroundCount << 32);
        }
    }
}
