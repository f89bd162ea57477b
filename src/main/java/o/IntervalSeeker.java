/*
 * Searches a byte stream for the offset matching a target time by narrowing an interval of
 * offsets, and exposes the same interpolation as a SeekMap. setTarget builds a SeekSegment from
 * the bounds of the shared SeekTable. Each seek call then moves the input to the segment's
 * interpolated next offset, asks the SeekSource to read there, and raises the low bound or lowers
 * the high bound according to the SeekResult type. The search ends, clearing the segment and
 * resetting the source, when the interval shrinks to seekThreshold or the source reports INVALID
 * or finished. setTarget must come before seek, whose state check otherwise fails.
 */
package o;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;

import java.io.IOException;

public abstract class IntervalSeeker {
    /**
     * Read once per narrowing step at the segment's time, and reset whenever a search ends.
     */
    protected final SeekSource source;
    protected final SeekTable table;

    /**
     * Active search, or null when none is running.
     */
    protected SeekSegment current;

    /**
     * Span of offsets at or below which the search stops and jumps to the low offset.
     */
    private final int seekThreshold;

    protected IntervalSeeker(
            SeekFunc seekFunc,
            SeekSource source,
            long lowOffset,
            long head,
            long highOffset,
            long length,
            long minimumPeriod,
            long maximumPeriod,
            int seekThreshold) {
        this.source = source;
        this.seekThreshold = seekThreshold;
        // SeekTable's parameters are filled by position: lowOffset becomes startTime, head becomes
        // endPos, highOffset becomes startPos, length becomes lowOffset, minimumPeriod becomes
        // highOffset and maximumPeriod becomes tolerance.
        this.table = new SeekTable(
                seekFunc, lowOffset, head, highOffset, length, minimumPeriod, maximumPeriod);
    }

    public final SeekMap getTable() {
        return this.table;
    }

    public final void setTarget(long time) {
        // Repeating the same target keeps the already narrowed bounds, while a new target restarts
        // from the table's full range.
        if (this.current == null || SeekSegment.targetOf(this.current) != time) {
            this.current = this.createSegment(time);
        }
    }

    public final boolean hasCurrent() {
        return this.current != null;
    }

    public int seek(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        while (true) {
            SeekSegment segment = Assertions.checkStateNotNull(this.current);
            long lowPos = segment.getLowOffset();
            long highPos = segment.getHighOffset();
            long nextPos = SeekSegment.nextPosOf(segment);
            // Example: offsets 1000 and 1300 with a threshold of 400 span 300, so the search ends
            // by seeking to 1000.
            if (highPos - lowPos <= (long) this.seekThreshold) {
                this.reset();
                return seekInStream(input, lowPos, seekPosition);
            }
            // When the skip is not possible, this returns 1 with current still set, so the next
            // seek call resumes the same segment after the input has been repositioned.
            if (!trySkipAhead(input, nextPos)) {
                return seekInStream(input, nextPos, seekPosition);
            }
            // Bytes peeked by an earlier read are discarded, so the source reads from the current
            // position.
            input.resetPeekPosition();
            SeekResult result = this.source.read(input, segment.getTime());
            // Type -2 raises the low bound and -1 lowers the high bound, each recomputing nextPos,
            // and the loop then retries on the narrower interval.
            switch (SeekResult.typeOf(result)) {
                case -3:
                    this.reset();
                    return seekInStream(input, nextPos, seekPosition);
                case -2:
                    SeekSegment.setLowOf(segment, result.position, result.offset);
                    break;
                case -1:
                    segment.setHigh(result.position, result.offset);
                    break;
                case 0:
                    // The skip's result is not checked; seekInStream returns 0 if the skip reached
                    // the offset and otherwise requests a seek there.
                    trySkipAhead(input, result.offset);
                    long time = result.offset;
                    this.reset();
                    return seekInStream(input, result.offset, seekPosition);
                default:
                    throw new IllegalStateException("Invalid case");
            }
        }
    }

    /**
     * The segment's time is the target mapped through seekFunc, and its interval starts at the
     * table's bounds, so every new segment searches the whole range.
     */
    protected SeekSegment createSegment(long time) {
        return new SeekSegment(
            time,
            this.table.positionFor(time),
            this.table.endPos,
            this.table.startPos,
            SeekTable.lowOffsetOf(this.table),
            this.table.highOffset,
            SeekTable.toleranceOf(this.table));
    }

    protected final void reset() {
        this.current = null;
        this.source.reset();
    }

    /**
     * Only forward moves of at most 262144 bytes are done by skipping; backward or longer moves
     * return false so the caller seeks instead.
     */
    protected static boolean trySkipAhead(ExtractorInput input, long position) throws IOException {
        long distance = position - input.getPosition();
        if (distance >= 0L && distance <= 262144L) {
            input.skipFully((int) distance);
            return true;
        }

        return false;
    }

    /**
     * Returns 0 when the input already sits at position, otherwise 1 with seekPosition filled,
     * following media3's Extractor continue and seek result codes.
     */
    protected static int seekInStream(ExtractorInput input, long position, PositionHolder seekPosition) {
        int result;
        if (position == input.getPosition()) {
            result = 0;
        } else {
            seekPosition.position = position;
            result = 1;
        }

        return result;
    }

    protected interface SeekSource {
        void reset();

        SeekResult read(ExtractorInput input, long time) throws IOException;
    }

    /**
     * Outcome of one SeekSource read; its type decides how seek uses position and offset.
     */
    public static final class SeekResult {
        /**
         * Type -3 makes seek abandon the search and jump to the segment's next offset.
         */
        public static final SeekResult INVALID = new SeekResult(-3, -9223372036854775807L, -1L);
        private final int type;
        private final long position;
        private final long offset;

        private SeekResult(int type, long position, long offset) {
            this.type = type;
            this.position = position;
            this.offset = offset;
        }

        /**
         * Type -1, which seek treats as a new high bound at (time, offset).
         */
        public static SeekResult continueAt(long time, long offset) {
            return new SeekResult(-1, time, offset);
        }

        /**
         * Type -2, which seek treats as a new low bound.
         */
        public static SeekResult retryAt(long position, long offset) {
            return new SeekResult(-2, position, offset);
        }

        /**
         * Type 0 carries only the offset at which seek ends the search.
         */
        public static SeekResult finished(long position) {
            return new SeekResult(0, -9223372036854775807L, position);
        }

        static int typeOf(SeekResult object) {
            return object.type;
        }
    }

    protected interface SeekFunc {
        long seek(long position);
    }

    protected static class SeekSegment {
        /**
         * target is the requested time, compared by setTarget; time is its seekFunc mapping, used
         * for reads and interpolation.
         */
        private final long target;
        private final long time;
        private final long tolerance;

        private long lowPos;
        private long lowOffset;
        private long highPos;
        private long highOffset;
        /**
         * Offset where the next read is tried, recomputed whenever a bound moves.
         */
        private long nextPos;

        /**
         * Estimates the offset of {@code time} by linear interpolation between the bounds, moved back
         * by the tolerance and a twentieth of the estimate.
         */
        protected static long interpolatePos (
            long time, long headPos, long length, long lowOffset, long highOffset, long tolerance) {
            long positionDiff = length - headPos;
            long offsetDiff = highOffset - lowOffset;
            // Bounds one apart or less leave nothing to interpolate, so the low offset is
            // returned.
            if (lowOffset + 1L < highOffset && headPos + 1L < length
            ) {
                // Example: time 500, headPos 0, length 1000, offsets 0 to 10000, tolerance 100
                // give a prediction of 5000, then 5000 - 100 - 250 = 4650.
                long seekPrediction = (long) ((time - headPos) * ((float) offsetDiff / positionDiff));
                // Clamping keeps the next read inside [lowOffset, highOffset - 1].
                return Util.constrainValue(
                        seekPrediction + lowOffset - tolerance - seekPrediction / 20L, lowOffset, highOffset - 1L);
            } else {
                return lowOffset;
            }
        }

        protected SeekSegment(long target, long time, long lowPos, long highPos, long lowOffset,
                              long highOffset, long tolerance) {
            this.target = target;
            this.time = time;
            this.lowPos = lowPos;
            this.highPos = highPos;
            this.lowOffset = lowOffset;
            this.highOffset = highOffset;
            this.tolerance = tolerance;

            // lowPos and highPos serve as interpolatePos's headPos and length.
            this.nextPos = interpolatePos(time, lowPos, highPos, lowOffset, highOffset, tolerance);
        }

        private long getLowOffset() {
            return this.lowOffset;
        }

        private long getHighOffset() {
            return this.highOffset;
        }

        private long getTime() {
            return this.time;
        }

        private long getTarget() {
            return this.target;
        }

        private long getNextPos() {
            return this.nextPos;
        }

        private void setLow(long lowPos, long lowOffset) {
            this.lowPos = lowPos;
            this.lowOffset = lowOffset;
            this.recalc();
        }

        private void setHigh(long highPos, long highOffset) {
            this.highPos = highPos;
            this.highOffset = highOffset;
            this.recalc();
        }

        private void recalc() {
            this.nextPos = interpolatePos(
                this.time, this.lowPos, this.highPos, this.lowOffset, this.highOffset, this.tolerance);
        }

        static long targetOf(SeekSegment object) {
            return object.getTarget();
        }

        static long nextPosOf(SeekSegment object) {
            return object.getNextPos();
        }

        static void setLowOf(SeekSegment object, long lowPos, long lowOffset) {
            object.setLow(lowPos, lowOffset);
        }
    }

    /**
     * Uses the time itself as the position, so a segment's time equals its target.
     */
    public static final class IdentitySeekFunc implements SeekFunc {
        @Override
        public long seek(long position) {
            return position;
        }
    }

    /**
     * Fixed bounds shared by every new segment and by the SeekMap answer.
     */
    public static class SeekTable implements SeekMap {
        private final SeekFunc seekFunc;
        private final long startTime;
        private final long endPos;
        private final long startPos;
        private final long lowOffset;
        private final long highOffset;
        private final long tolerance;

        public SeekTable(SeekFunc seekFunc, long startTime, long endPos, long startPos,
                         long lowOffset, long highOffset, long tolerance) {
            this.seekFunc = seekFunc;
            this.startTime = startTime;
            this.endPos = endPos;
            this.startPos = startPos;
            this.lowOffset = lowOffset;
            this.highOffset = highOffset;
            this.tolerance = tolerance;
        }

        /**
         * Maps the time through seekFunc and interpolates over the same bounds createSegment uses,
         * returning one point that pairs the requested time with the estimated offset.
         */
        @Override
        public SeekMap.SeekPoints getSeekPoints(long seekTimeUs) {
            long startPos = this.seekFunc.seek(seekTimeUs);
            long endPos = SeekSegment.interpolatePos(
                startPos,
                this.endPos,
                this.startPos,
                this.lowOffset,
                this.highOffset,
                this.tolerance);
            return new SeekMap.SeekPoints(
                new SeekPoint(seekTimeUs, endPos));
        }

        /**
         * Returns the startTime field, which IntervalSeeker fills from its lowOffset argument.
         */
        @Override
        public long getDurationUs() {
            return this.startTime;
        }

        /**
         * Always reports seekable, whatever the bounds.
         */
        @Override
        public boolean isSeekable() {
            return true;
        }

        public long positionFor(long time) {
            return this.seekFunc.seek(time);
        }

        static long toleranceOf(SeekTable object) {
            return object.tolerance;
        }

        static long lowOffsetOf(SeekTable object) {
            return object.lowOffset;
        }
    }
}
