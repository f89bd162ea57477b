/*
 * Batches several DecoderInputBuffer samples into one buffer. append copies each sample's data
 * into this buffer's own $values and counts it. It refuses a sample once maxSampleCount (32 by
 * default) is reached, when the sample's values() result differs from the batch's, or when the
 * bytes would pass 3072000. The first sample sets CampaignStorageManager$storage$2, which
 * getFirstSampleTimeUs returns, and each sample updates lastSampleTimeUs. Instrument resets the
 * count so the buffer can be filled again.
 */
package o;

import androidx.media3.decoder.DecoderInputBuffer;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class SampleBuffer extends DecoderInputBuffer {
    private int sampleCount;
    private long lastSampleTimeUs;
    private int maxSampleCount = 32;

    public SampleBuffer() {
        super(2);
    }

    @Override
    public void Instrument() {
        super.Instrument();
        this.sampleCount = 0;
    }

    public void setMaxSampleCount(int i) {
        // Only limits above zero are accepted.
        ArgumentChecks.checkArgument(i > 0);
        this.maxSampleCount = i;
    }

    public boolean hasSamples() {
        return this.sampleCount > 0;
    }

    public boolean append(DecoderInputBuffer attempt) {
        // The incoming sample must report false for getInfo, ag$a and ah$a, otherwise
        // ArgumentChecks.checkArgument rejects it.
        ArgumentChecks.checkArgument(!attempt.getInfo());
        ArgumentChecks.checkArgument(!attempt.ag$a());
        ArgumentChecks.checkArgument(!attempt.ah$a());
        if (!canAppend(attempt)) {
            return false;
        }
        // The count is read before it is incremented, so i == 0 marks the first sample of the
        // batch.
        int i = this.sampleCount;
        this.sampleCount = i + 1;
        if (i == 0) {
            // Only the first sample copies its CampaignStorageManager$storage$2 and, when
            // MapInfo() holds, leads to InstrumentAction(1).
            this.CampaignStorageManager$storage$2 = attempt.CampaignStorageManager$storage$2;
            if (attempt.MapInfo()) {
                InstrumentAction(1);
            }
        }
        if (attempt.values()) {
            InstrumentAction(Integer.MIN_VALUE);
        }
        ByteBuffer buffer = attempt.$values;
        if (buffer != null) {
            // $values is called with the incoming byte count before put. ByteBuffer.put then
            // copies the bytes and advances both buffers' positions.
            $values(buffer.remaining());
            this.$values.put(buffer);
        }
        this.lastSampleTimeUs = attempt.CampaignStorageManager$storage$2;
        return true;
    }

    private boolean canAppend(DecoderInputBuffer attempt) {
        // An empty batch takes any sample, even one larger than the byte limit.
        if (!hasSamples()) {
            return true;
        }
        if (this.sampleCount >= this.maxSampleCount) {
            return false;
        }
        if (attempt.values() != values()) {
            return false;
        }
        Buffer buffer = attempt.$values;
        // When either side has no data buffer, no size check applies.
        if (buffer == null || this.$values == null) {
            return true;
        }
        // Example: with 3,000,000 bytes already written, a 72,000-byte sample fits exactly at
        // 3,072,000, while a 72,001-byte sample is refused.
        if (this.$values.position() + buffer.remaining() <= 3072000) {
            return true;
        }
        return false;
    }

    public long getFirstSampleTimeUs() {
        return this.CampaignStorageManager$storage$2;
    }

    public long getLastSampleTimeUs() {
        return this.lastSampleTimeUs;
    }

    public int getSampleCount() {
        return this.sampleCount;
    }
}
