/*
 * Defines a playback period contract on top of setNavigationContentDescription. Preparation
 * reports to a Callback, tracks are chosen with selectTracks, and positions are adjusted, sought
 * and buffered as long microsecond values. generateQueue may throw IOException. The overrides at
 * the end redeclare inherited methods so this interface states their signatures itself.
 */
package o;

import androidx.media3.exoplayer.SeekParameters;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;

import java.io.IOException;

public interface PlaybackPeriod extends setNavigationContentDescription {
    void addListener(Callback callback, long positionUs);

    ItemGroup getBuffer();

    void generateQueue() throws IOException;

    long getAdjustedPosition(long positionUs);

    long getBufferedPositionUs();

    long seek(long positionUs, SeekParameters options);

    long selectTracks(ExoTrackSelection[] selections, boolean[] retainFlags, setDropdownSelectedPosition[] streams, boolean[] resetFlags, long startPositionUs);

    void setPlaying(long positionUs, boolean discardBuffer);

    /**
     * Extends the parent listener type, fixed to PlaybackPeriod, with a notification naming the
     * period that has finished preparing.
     */
    interface Callback extends setNavigationContentDescription._2<PlaybackPeriod> {
        void onPrepared(PlaybackPeriod period);
    }

    @Override
    long Instrument();

    @Override
    boolean Instrument(long positionUs);

    @Override
    boolean CampaignStorageManager$storage$2();

    @Override
    long valueOf();

    @Override
    void $values(long positionUs);
}
