/*
 * Parallel arrays of per-sample offsets, sizes, times and flags for one track, with lookups from a
 * time to the nearest entry whose flags have bit 1 set.
 */
package o;

import androidx.media3.common.util.Util;
import androidx.media3.extractor.mp4.Track;

final class SelectionIndex {

    public final Track listener;
    public final long[] offsets;
    public final int[] sizes;
    public final int bufferSize;
    public final long[] timesUs;
    public final int[] flags;
    public final long durationUs;
    public final int length;

    public SelectionIndex(Track listener, long[] offsets, int[] sizes, int bufferSize, long[] timesUs, int[] flags, long durationUs) {
        Checks.check(sizes.length == timesUs.length);
        Checks.check(offsets.length == timesUs.length);
        Checks.check(flags.length == timesUs.length);
        this.listener = listener;
        this.offsets = offsets;
        this.sizes = sizes;
        this.bufferSize = bufferSize;
        this.timesUs = timesUs;
        this.flags = flags;
        this.durationUs = durationUs;
        this.length = offsets.length;
        // The flags array is kept by reference, so setting this bit on its last entry also changes
        // the caller's array.
        if (flags.length > 0) {
            // Mark the last entry.
            flags[flags.length - 1] = flags[flags.length - 1] | 536870912;
        }
    }

    public int previousIndex(long timeUs) {
        // Example: for times {0,100,200} with bit 1 set at 0 and 200, a query of 150 floors to
        // index 1, scans back and returns 0.
        for (int index = Util.binarySearchFloor(this.timesUs, timeUs, true, false); index >= 0; index--) {
            if ((this.flags[index] & 1) != 0) {
                return index;
            }
        }
        return -1;
    }

    public int nextIndex(long timeUs) {
        // Mirror of previousIndex: it scans forward from the first time at or after timeUs, so 150
        // in that example returns 2.
        for (int index = Util.binarySearchCeil(this.timesUs, timeUs, true, false); index < this.timesUs.length; index++) {
            if ((this.flags[index] & 1) != 0) {
                return index;
            }
        }
        return -1;
    }
}
