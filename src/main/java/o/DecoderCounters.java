/*
 * Holds public, mutable tallies of decoder setup, buffer handling and drops, plus a running sum of
 * video frame processing offsets in microseconds. Callers increment the int fields directly. Only
 * the offset sum and its count go through a method, which keeps the two in step so that the total
 * divided by the count gives the mean offset.
 */
package o;

public final class DecoderCounters {
    public int droppedBufferCount;
    public int renderedOutputBufferCount;
    public int decoderReleaseCount;
    public int skippedInputBufferCount;
    public int maxConsecutiveDroppedBufferCount;
    public int queuedInputBufferCount;
    public int decoderInitCount;
    public int droppedInputBufferCount;
    public int droppedToKeyframeCount;
    public int skippedOutputBufferCount;
    public int videoFrameProcessingOffsetCount;
    public long totalProcessingOffsetUs;

    public void onVideoFrameProcessingOffset(long offsetUs) {
        addProcessingOffset(offsetUs, 1);
    }

    /**
     * Updates the sum and the count together. For example, offsets of 300 and -100 leave a total
     * of 200 and a count of 2.
     */
    private void addProcessingOffset(long offsetUs, int count) {
        this.totalProcessingOffsetUs += offsetUs;
        this.videoFrameProcessingOffsetCount += count;
    }

    @Override
    public String toString() {
        // Prints every counter on its own line through Util.formatInvariant, so the output does
        // not depend on the device locale; the print order is not the field declaration order.
        return androidx.media3.common.util.Util.formatInvariant("DecoderCounters {\n decoderInits=%s,\n decoderReleases=%s\n queuedInputBuffers=%s\n skippedInputBuffers=%s\n renderedOutputBuffers=%s\n skippedOutputBuffers=%s\n droppedBuffers=%s\n droppedInputBuffers=%s\n maxConsecutiveDroppedBuffers=%s\n droppedToKeyframeEvents=%s\n totalVideoFrameProcessingOffsetUs=%s\n videoFrameProcessingOffsetCount=%s\n}", Integer.valueOf(this.decoderInitCount), Integer.valueOf(this.decoderReleaseCount), Integer.valueOf(this.queuedInputBufferCount), Integer.valueOf(this.skippedInputBufferCount), Integer.valueOf(this.renderedOutputBufferCount), Integer.valueOf(this.skippedOutputBufferCount), Integer.valueOf(this.droppedBufferCount), Integer.valueOf(this.droppedInputBufferCount), Integer.valueOf(this.maxConsecutiveDroppedBufferCount), Integer.valueOf(this.droppedToKeyframeCount), Long.valueOf(this.totalProcessingOffsetUs), Integer.valueOf(this.videoFrameProcessingOffsetCount));
    }
}
