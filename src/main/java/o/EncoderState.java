/*
 * Immutable step in building an Aztec bit stream, holding the current mode, the newest Segment of
 * a backward-linked chain, the length of a pending binary-shift run and the bits spent so far.
 * Each append, appendFixed or update returns a new state, so one state can branch into several
 * candidates that fits compares by cost; encode flushes the run and writes the chain in order.
 */
package o;

import com.google.zxing.aztec.encoder.AztecEncoderAccess.ModeTables;
import com.google.zxing.aztec.encoder.AztecEncoderAccess.Segment;
import com.google.zxing.common.BitArray;

import java.util.Deque;
import java.util.LinkedList;

final class EncoderState {
    static final EncoderState INITIAL = new EncoderState(Segment.EMPTY, 0, 0, 0);
    private final int bits;
    private final Segment node;
    private final int pending;
    private final int mode;

    private EncoderState(Segment segment, int i, int i2, int i3) {
        this.node = segment;
        this.mode = i;
        this.pending = i2;
        this.bits = i3;
    }

    int getMode() {
        return this.mode;
    }

    int getPending() {
        return this.pending;
    }

    int getBits() {
        return this.bits;
    }

    /**
     * A mode change first adds the latch code from the table entry's low 16 bits, costing its high
     * 16 bits; the value then takes 4 bits in mode 2 and 5 otherwise.
     */
    EncoderState append(int i, int i2) {
        Segment segment;
        int i3 = this.bits;
        Segment current = this.node;
        if (i != this.mode) {
            int i4 = ModeTables.LATCH[this.mode][i];
            int i5 = i4 >> 16;
            Segment latched = current.add(i4 & 0xffff, i5);
            i3 += i5;
            segment = latched;
        } else {
            segment = current;
        }
        int i6 = 5;
        if (i == 2) {
            i6 = 4;
        }
        return new EncoderState(segment.add(i2, i6), i, 0, i3 + i6);
    }

    EncoderState appendFixed(int i, int i2) {
        EncoderState encoderState;
        EncoderState enc = this;
        Segment segment = enc.node;
        int i3 = 5;
        if (enc.mode == 2) {
            i3 = 4;
        }
        Segment shifted = segment.add(ModeTables.SHIFT[enc.mode][i], i3).add(i2, 5);
        encoderState = new EncoderState(shifted, enc.mode, 0, enc.bits + i3 + 5);
        return encoderState;
    }

    EncoderState update(int i) {
        Segment segment = this.node;
        int mode = this.mode;
        int bits = this.bits;
        if (mode == 4 || mode == 2) {
            int latch = ModeTables.LATCH[mode][0];
            int latchBits = latch >> 16;
            segment = segment.add(latch & 0xffff, latchBits);
            bits += latchBits;
            mode = 0;
        }
        int pending = this.pending;
        // Bits for one more byte: 18 when the run is empty or holds 31, 9 when it holds 62, else
        // 8; so the first byte costs 18 and the second 8.
        int cost = pending != 0 && pending != 31 ? pending == 62 ? 9 : 8 : 18;
        EncoderState state = new EncoderState(segment, mode, ++pending, bits + cost);
        // A pending run of 2078 bytes is flushed right away.
        return state.pending == 2078 ? state.flush(i + 1) : state;
    }

    EncoderState flush(int i) {
        return this.pending == 0 ? this : new EncoderState(this.node.addBinaryShift(i - this.pending, this.pending), this.mode, 0, this.bits);
    }

    /**
     * True when this state, latched into the other's mode, costs no more bits; 10 extra are
     * counted when the other has a pending run and this one has none or a longer one.
     */
    boolean fits(EncoderState state) {
        int i = this.bits + (ModeTables.LATCH[this.mode][state.mode] >> 16);
        if (state.pending > 0 && (this.pending == 0 || this.pending > state.pending)) {
            i += 10;
        }
        return i <= state.bits;
    }

    BitArray encode(byte[] bArr) {
        Deque linkedList = new LinkedList();
        // Flushing with the input length as end index closes any open run; addFirst reverses the
        // backward chain into writing order.
        for (Segment segment = flush(bArr.length).node; segment != null; segment = segment.getPrevious()) {
            linkedList.addFirst(segment);
        }
        BitArray bitBuffer = new BitArray();
        for (Segment segment : (Deque<Segment>) linkedList) {
            segment.appendTo(bitBuffer, bArr);
        }
        return bitBuffer;
    }

    public String toString() {
        return String.format("%s bits=%d bytes=%d", new Object[]{ModeTables.MODE_NAMES[this.mode], Integer.valueOf(this.bits), Integer.valueOf(this.pending)});
    }
}
