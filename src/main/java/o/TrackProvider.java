package o;

/**
 * Where o.H264Reader gets its output track (media3's {@code ExtractorOutput.track(id, type)} as the copy
 * calls it).
 */
public interface TrackProvider {
    SampleOutput createTrack(int id, int type);
}
