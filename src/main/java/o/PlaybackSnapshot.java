/*
 * Immutable holder of a playback state and four ExtrasValue values, set once in argument order and
 * returned as-is by the getters.
 */
package o;

public class PlaybackSnapshot {
    public PlaybackStateValue getPlaybackState() {
        return this.playbackState;
    }

    public ExtrasValue getFirst() {
        return this.first;
    }

    public ExtrasValue getSecond() {
        return this.second;
    }

    private final PlaybackStateValue playbackState;
    private final ExtrasValue first;
    private final ExtrasValue second;
    private final ExtrasValue third;
    private final ExtrasValue fourth;

    /**
     * Package-private, so only classes in package o create snapshots; no argument is checked, so
     * any may be stored as null.
     */
    PlaybackSnapshot(PlaybackStateValue playbackState, ExtrasValue first, ExtrasValue second, ExtrasValue third, ExtrasValue fourth) {
        this.playbackState = playbackState;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public ExtrasValue getThird() {
        return this.third;
    }

    public ExtrasValue getFourth() {
        return this.fourth;
    }
}
