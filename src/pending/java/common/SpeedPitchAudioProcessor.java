/*
 * Changes the speed and pitch of 16-bit audio by feeding samples through a SonicStretcher and
 * handing its output back in a reused direct buffer. setSpeed, setPitch and invoke(valueOf) only
 * record settings and set needsReconfigure. The stretcher is built or flushed later in
 * Instrument(), so changes take effect only after that call. Instrument(ByteBuffer) queues input
 * and counts its bytes, valueOf() drains ready output and counts it, invoke() marks the end of
 * input, and $values() reports done once input has ended and no output is left.
 */
package common;

import androidx.media3.common.audio.AudioProcessor;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

public final class SpeedPitchAudioProcessor implements AudioProcessor {
    private SonicStretcher sonic;
    private ByteBuffer sonicOutputBuffer = AudioProcessor.valueOf_5;
    private ShortBuffer sonicOutputShortBuffer = this.sonicOutputBuffer.asShortBuffer();
    private float speed = 1.0f;
    private float pitch = 1.0f;
    private valueOf inputAudioFormat = valueOf.$values;
    private valueOf outputFormat = valueOf.$values;
    private valueOf activeInputFormat = valueOf.$values;
    private valueOf activeOutputFormat = valueOf.$values;
    private ByteBuffer outputBuffer = AudioProcessor.valueOf_5;
    /**
     * While this is -1, invoke(valueOf) copies the input format's CampaignStorageManager$storage$2
     * into the output format.
     */
    private int outputSampleRate = -1;
    private boolean inputEnded;
    private long inputBytes;
    private long outputBytes;
    /**
     * Set whenever speed, pitch or the format changes; Instrument() rebuilds the stretcher only
     * while this is true.
     */
    private boolean needsReconfigure;

    // Resets all settings and state to their defaults.
    @Override
    public final void ah$a() {
        this.speed = 1.0f;
        this.pitch = 1.0f;
        this.inputAudioFormat = valueOf.$values;
        this.outputFormat = valueOf.$values;
        this.activeInputFormat = valueOf.$values;
        this.activeOutputFormat = valueOf.$values;
        this.sonicOutputBuffer = AudioProcessor.valueOf_5;
        this.sonicOutputShortBuffer = this.sonicOutputBuffer.asShortBuffer();
        this.outputBuffer = AudioProcessor.valueOf_5;
        this.outputSampleRate = -1;
        this.needsReconfigure = false;
        this.sonic = null;
        this.inputBytes = 0;
        this.outputBytes = 0;
        this.inputEnded = false;
    }

    public final void setSpeed(float speed) {
        // An equal value leaves needsReconfigure untouched, so repeating a setting does not force
        // a rebuild.
        if (this.speed != speed) {
            this.speed = speed;
            this.needsReconfigure = true;
        }
    }

    public final void setPitch(float pitch) {
        if (this.pitch != pitch) {
            this.pitch = pitch;
            this.needsReconfigure = true;
        }
    }

    // Once enough output exists, scales by the measured input/output ratio instead of the nominal speed.
    public final long getDurationAfterProcessorApplied(long duration) {
        if (this.outputBytes >= 1024) {
            // Input still held inside the stretcher is subtracted, so only bytes that have
            // actually been processed are compared with the output.
            long processedInputBytes = this.inputBytes - ((long) Ensure.notNull(this.sonic).getPendingInputBytes());
            return this.activeOutputFormat.CampaignStorageManager$storage$2 == this.activeInputFormat.CampaignStorageManager$storage$2 ? MathUtil.scale(duration, processedInputBytes, this.outputBytes) : MathUtil.scale(duration, this.activeOutputFormat.CampaignStorageManager$storage$2 * processedInputBytes, this.activeInputFormat.CampaignStorageManager$storage$2 * this.outputBytes);
        } else {
            // Below 1024 output bytes the estimate is the speed times the duration; for example,
            // speed 2.0 and duration 1000 give 2000.
            return (long) (((double) this.speed) * ((double) duration));
        }
    }

    // Accepts only 16-bit PCM input.
    @Override
    public final valueOf invoke(valueOf format) throws UnhandledAudioFormatException {
        if (format.invoke == 2) {
            int i;
            if (this.outputSampleRate == -1) {
                i = format.CampaignStorageManager$storage$2;
            } else {
                i = this.outputSampleRate;
            }
            this.inputAudioFormat = format;
            // The output format takes the chosen rate, the input's valueOf field, and the same 2
            // that the input check requires. needsReconfigure is set on every call, even when the
            // format is unchanged.
            this.outputFormat = new valueOf(i, format.valueOf, 2);
            this.needsReconfigure = true;
            return this.outputFormat;
        }
        throw new UnhandledAudioFormatException(format);
    }

    @Override
    public final boolean CampaignStorageManager$storage$2() {
        // Active only when the output value is known (not -1) and either speed or pitch differs
        // from 1 by at least 0.0001, or the output and input CampaignStorageManager$storage$2
        // values differ. For example, speed 1.00005 with matching formats counts as inactive.
        if (this.outputFormat.CampaignStorageManager$storage$2 != -1 && (Math.abs(this.speed - 1.0f) >= 1.0E-4f || Math.abs(this.pitch - 1.0f) >= 1.0E-4f || this.outputFormat.CampaignStorageManager$storage$2 != this.inputAudioFormat.CampaignStorageManager$storage$2)) {
            return true;
        }
        return false;
    }

    @Override
    public final void Instrument(ByteBuffer byteBuffer) {
        if (byteBuffer.hasRemaining()) {
            SonicStretcher stretcher = Ensure.notNull(this.sonic);
            ShortBuffer asShortBuffer = byteBuffer.asShortBuffer();
            // The short view shares the buffer's content but not its position, so the position is
            // advanced by hand to mark the whole buffer as consumed.
            int remaining = byteBuffer.remaining();
            this.inputBytes += (long) remaining;
            stretcher.queueInput(asShortBuffer);
            ((Buffer) byteBuffer).position(byteBuffer.position() + remaining);
        }
    }

    @Override
    public final void invoke() {
        if (this.sonic != null) {
            // With no stretcher only the flag is set, so $values() can still report that
            // processing has ended.
            this.sonic.queueEndOfStream();
        }
        this.inputEnded = true;
    }

    @Override
    public final ByteBuffer valueOf() {
        if (this.sonic != null) {
            int outputSize = this.sonic.getOutputSize();
            if (outputSize > 0) {
                // A larger buffer is allocated only when needed, in native byte order to suit the
                // short view; otherwise both views are cleared so the next write starts at the
                // beginning.
                if (this.sonicOutputBuffer.capacity() < outputSize) {
                    this.sonicOutputBuffer = ByteBuffer.allocateDirect(outputSize).order(ByteOrder.nativeOrder());
                    this.sonicOutputShortBuffer = this.sonicOutputBuffer.asShortBuffer();
                } else {
                    ((Buffer) this.sonicOutputBuffer).clear();
                    ((Buffer) this.sonicOutputShortBuffer).clear();
                }
                this.sonic.getOutput(this.sonicOutputShortBuffer);
                this.outputBytes += (long) outputSize;
                ((Buffer) this.sonicOutputBuffer).limit(outputSize);
                this.outputBuffer = this.sonicOutputBuffer;
            }
        }
        ByteBuffer byteBuffer = this.outputBuffer;
        // Each output is handed out once; the next call returns the empty buffer unless new output
        // has arrived.
        this.outputBuffer = AudioProcessor.valueOf_5;
        return byteBuffer;
    }

    @Override
    public final boolean $values() {
        if (!this.inputEnded) {
            return false;
        }
        if (this.sonic != null) {
            if (this.sonic.getOutputSize() != 0) {
                return false;
            }
        }
        return true;
    }

    // Applies pending formats, rebuilding the stretcher when settings changed.
    @Override
    public final void Instrument() {
        if (CampaignStorageManager$storage$2()) {
            // Pending formats become active only here, and only while the processor is active.
            this.activeInputFormat = this.inputAudioFormat;
            this.activeOutputFormat = this.outputFormat;
            if (this.needsReconfigure) {
                this.sonic = new SonicStretcher(this.activeInputFormat.CampaignStorageManager$storage$2, this.activeInputFormat.valueOf, this.speed, this.pitch, this.activeOutputFormat.CampaignStorageManager$storage$2);
            } else if (this.sonic != null) {
                // Without a settings change the existing stretcher is flushed and keeps its
                // configuration.
                this.sonic.flush();
            }
        }
        this.outputBuffer = AudioProcessor.valueOf_5;
        // The counters restart so that duration estimates reflect only data queued after this
        // call.
        this.inputBytes = 0;
        this.outputBytes = 0;
        this.inputEnded = false;
    }
}
