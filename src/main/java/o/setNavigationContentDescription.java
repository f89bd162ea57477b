package o;

/**
 * Written for o.PlaybackPeriod (the renamed copy of ExoPlayer's MediaPeriod): its loader base,
 * ExoPlayer's SequenceableLoader under renamed members. Only the members PlaybackPeriod
 * redeclares: next-load position, continue loading, is-loading, buffered position, re-evaluate.
 */
public interface setNavigationContentDescription {
    long Instrument();

    boolean Instrument(long positionUs);

    boolean CampaignStorageManager$storage$2();

    long valueOf();

    void $values(long positionUs);

    /** The loader's callback, typed to the loader that calls it. */
    interface _2<T extends setNavigationContentDescription> {
    }
}
