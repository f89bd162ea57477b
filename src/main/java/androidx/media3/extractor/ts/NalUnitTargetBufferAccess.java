package androidx.media3.extractor.ts;

/**
 * Bridge in media3's own package: a handle on the package-private final {@code NalUnitTargetBuffer}, for
 * o.UnitCaptureBuffer (o.H264Reader's user data capture). Each member hands to media3's buffer; adds no
 * behaviour.
 */
public final class NalUnitTargetBufferAccess {
    private final NalUnitTargetBuffer buffer;

    public NalUnitTargetBufferAccess(int targetType, int initialCapacity) {
        this.buffer = new NalUnitTargetBuffer(targetType, initialCapacity);
    }

    public void reset() {
        buffer.reset();
    }

    public boolean isCompleted() {
        return buffer.isCompleted();
    }

    public void startNalUnit(int type) {
        buffer.startNalUnit(type);
    }

    public void appendToNalUnit(byte[] data, int offset, int limit) {
        buffer.appendToNalUnit(data, offset, limit);
    }

    public boolean endNalUnit(int discardPadding) {
        return buffer.endNalUnit(discardPadding);
    }

    public byte[] nalData() {
        return buffer.nalData;
    }

    public int nalLength() {
        return buffer.nalLength;
    }
}
