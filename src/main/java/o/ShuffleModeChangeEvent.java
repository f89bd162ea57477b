/*
 * Holds, in final fields, the playback state and extras from before a shuffle mode change and from
 * after it.
 */
package o;

public class ShuffleModeChangeEvent {
    public final PlaybackStateValue stateBefore;
    public final PlaybackStateValue stateAfter;
    public final ExtrasValue extrasBefore;
    public final ExtrasValue extrasAfter;

    public ShuffleModeChangeEvent(PlaybackStateValue stateBefore, PlaybackStateValue stateAfter, ExtrasValue extrasBefore, ExtrasValue extrasAfter) {
        this.stateBefore = stateBefore;
        this.stateAfter = stateAfter;
        this.extrasBefore = extrasBefore;
        this.extrasAfter = extrasAfter;
    }
}
