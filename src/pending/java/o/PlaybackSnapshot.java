package o;

/**
 * Immutable holder of one playback state and four extras. It keeps the given references without
 * copying them, and only this package can construct it.
 */
public class PlaybackSnapshot {
    public PlaybackStateInfo getPlaybackState() {
        return this.playbackState;
    }

    public ExtrasInfo getFirst() {
        return this.first;
    }

    public ExtrasInfo getSecond() {
        return this.second;
    }

    private final PlaybackStateInfo playbackState;
    private final ExtrasInfo first;
    private final ExtrasInfo second;
    private final ExtrasInfo third;
    private final ExtrasInfo fourth;

    PlaybackSnapshot(PlaybackStateInfo playbackState, ExtrasInfo first, ExtrasInfo second, ExtrasInfo third, ExtrasInfo fourth) {
        this.playbackState = playbackState;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public ExtrasInfo getThird() {
        return this.third;
    }

    public ExtrasInfo getFourth() {
        return this.fourth;
    }
}
