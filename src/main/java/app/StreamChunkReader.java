/*
 * Follows one stream of track type 1 or 2 while its chunks are read. It recognises that stream's
 * chunk ids, writes chunk bytes to a TrackOutput, and stamps each finished chunk with a time
 * derived from a running chunk index. A separate table pairs each value passed to add with a
 * counter; trim fixes the table, and it drives key flags, seek and findFrame. Callers call reset
 * with a chunk size, then call read until it returns true.
 */
package app;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;
import androidx.media3.extractor.TrackOutput;

import java.io.IOException;
import java.util.Arrays;

final class StreamChunkReader {
    private final long unit;
    private int counter;
    protected final TrackOutput delegate;
    private final int firstKey;
    private int[] indices;
    private int index;
    private int remaining;
    private final int secondKey;
    private final int timescale;
    private int size;
    private long[] timestamps;
    private int pendingRun;

    /**
     * Only track types 1 and 2 are accepted; type 2 also gets a second chunk id, while type 1
     * keeps -1 there.
     */
    public StreamChunkReader(int trackIndex, int trackType, long unit, int timescale, TrackOutput delegate) {
        boolean validType = true;
        if (!(trackType == 1 || trackType == 2)) {
            validType = false;
        }
        Assertions.checkArgument(validType);
        this.unit = unit;
        this.timescale = timescale;
        this.delegate = delegate;
        this.firstKey = toKey(trackIndex, trackType == 2 ? 1667497984 : 1651965952);
        this.secondKey = trackType == 2 ? toKey(trackIndex, 1650720768) : -1;
        // Both arrays start at 512 entries and always grow together in add.
        this.timestamps = new long[512];
        this.indices = new int[512];
    }

    /**
     * Pairs the given value with the current counter. Because counter only ever increases, indices
     * stays sorted, which the binary searches in containsIndex and findFrame require. Full arrays
     * grow by half, for example from 512 to 768.
     */
    public void add(long timestamp) {
        int count = this.size;
        if (count == this.indices.length) {
            long[] oldTimestamps = this.timestamps;
            this.timestamps = Arrays.copyOf(oldTimestamps, oldTimestamps.length * 3 / 2);
            int[] oldIndices = this.indices;
            this.indices = Arrays.copyOf(oldIndices, oldIndices.length * 3 / 2);
        }
        long[] timestamps = this.timestamps;
        int position = this.size;
        timestamps[position] = timestamp;
        this.indices[position] = counter;
        this.size = position + 1;
    }

    public void advanceIndex() {
        this.index++;
    }

    public long getCurrentTime() {
        return toTime(this.index);
    }

    public long getUnitTime() {
        return toTime(1);
    }

    public void incrementCount() {
        this.counter++;
    }

    /**
     * Cuts spare capacity so array lengths equal size; findFrame checks the next entry against
     * timestamps.length.
     */
    public void trim() {
        this.timestamps = Arrays.copyOf(this.timestamps, this.size);
        this.indices = Arrays.copyOf(this.indices, this.size);
    }

    public boolean matchesKey(int key) {
        return this.firstKey == key || this.secondKey == key;
    }

    public boolean containsIndex() {
        return Arrays.binarySearch(this.indices, this.index) >= 0;
    }

    public void reset(int count) {
        this.pendingRun = count;
        this.remaining = count;
    }

    /**
     * remaining falls by whatever sampleData wrote, so one chunk can span several calls. At zero,
     * a non-empty chunk gets metadata at index*unit/timescale, with flag 1 when its index is in
     * the table. The index advances even for an empty chunk.
     */
    public boolean read(ExtractorInput input) throws IOException {
        TrackOutput sink = this.delegate;
        int left = this.remaining - sink.sampleData(input, this.remaining, false);
        this.remaining = left;
        boolean finished = left == 0;
        if (finished) {
            if (this.pendingRun > 0) {
                TrackOutput metadataSink = this.delegate;
                long timeUs = getCurrentTime();
                int flags = containsIndex() ? 1 : 0;
                int sampleSize = this.pendingRun;
                metadataSink.sampleMetadata(timeUs, flags, sampleSize, 0, null);
            }
            advanceIndex();
        }
        return finished;
    }

    /**
     * Picks the last entry whose value is at most timeUs, or the first entry if none is, and
     * resumes at that entry's counter; with no entries it restarts at 0.
     */
    public void seek(long timeUs) {
        if (this.size == 0) {
            this.index = 0;
        } else {
            this.index = this.indices[Util.binarySearchFloor(this.timestamps, timeUs, true, true)];
        }
    }

    /**
     * Example: unit 40000 and timescale 1 give a unit time of 40000, so unitIndex 130000 targets
     * index 3. An exact match yields one seek point; otherwise it returns the floor entry plus the
     * following entry when one exists.
     */
    public SeekMap.SeekPoints findFrame(long unitIndex) {
        int target = (int) (unitIndex / getUnitTime());
        int found = Util.binarySearchFloor(this.indices, target, true, true);
        if (this.indices[found] == target) {
            return new SeekMap.SeekPoints(getDelegateAt(found));
        }
        SeekPoint delegateAt = getDelegateAt(found);
        int next = found + 1;
        if (next < this.timestamps.length) {
            return new SeekMap.SeekPoints(delegateAt, getDelegateAt(next));
        }
        return new SeekMap.SeekPoints(delegateAt);
    }

    /**
     * Integer division truncates: index 3, unit 1001 and timescale 30 give 3003/30 = 100.
     */
    private long toTime(int index) {
        return (((long) index) * this.unit) / ((long) this.timescale);
    }

    private SeekPoint getDelegateAt(int position) {
        return new SeekPoint(((long) this.indices[position]) * getUnitTime(), this.timestamps[position]);
    }

    // Chunk id: two ASCII digits of the track index combined with a two-character type code.
    private static int toKey(int trackIndex, int fourCc) {
        // The tens digit goes in the low byte and the units digit in the next byte: trackIndex 3
        // gives (51 << 8) | 48 before the type code is OR'd in.
        return ((48 + (trackIndex % 10)) << 8) | (48 + (trackIndex / 10)) | fourCc;
    }
}
