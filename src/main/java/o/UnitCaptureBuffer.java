package o;

import androidx.media3.extractor.ts.NalUnitTargetBufferAccess;

/**
 * The unit capture buffer o.H264Reader fills with user data units: media3's {@code NalUnitTargetBuffer}
 * (through the bridge {@link NalUnitTargetBufferAccess}) under the names the copy calls; {@code data} and
 * {@code length} are the buffer's {@code nalData}/{@code nalLength}, taken after each call.
 */
public final class UnitCaptureBuffer {
    private final NalUnitTargetBufferAccess buffer;

    public byte[] data;
    public int length;

    public UnitCaptureBuffer(int targetType, int initialCapacity) {
        this.buffer = new NalUnitTargetBufferAccess(targetType, initialCapacity);
        sync();
    }

    public void reset() {
        buffer.reset();
        sync();
    }

    public void startUnit(int type) {
        buffer.startNalUnit(type);
        sync();
    }

    public void append(byte[] data, int offset, int limit) {
        buffer.appendToNalUnit(data, offset, limit);
        sync();
    }

    public boolean endUnit(int discardPadding) {
        boolean completed = buffer.endNalUnit(discardPadding);
        sync();
        return completed;
    }

    private void sync() {
        this.data = buffer.nalData();
        this.length = buffer.nalLength();
    }
}
