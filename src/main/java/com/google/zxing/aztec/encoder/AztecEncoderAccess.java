package com.google.zxing.aztec.encoder;

import com.google.zxing.common.BitArray;

/**
 * Opens ZXing 3.5.3's package-private Aztec encoder parts to the waiting copy of its encoder
 * {@code State}, {@code o.EncoderState}: {@link Segment} is ZXing's {@code Token} chain (each step
 * hands straight to the token it holds) and {@link ModeTables} are {@code HighLevelEncoder}'s latch
 * and shift tables and mode names, the same arrays. Sits in ZXing's own package so that it can see
 * them; the nested classes keep the names the copy uses.
 */
public final class AztecEncoderAccess {

    private AztecEncoderAccess() {
    }

    /** One link of ZXing's backward-linked token chain. */
    public static final class Segment {

        public static final Segment EMPTY = new Segment(Token.EMPTY);

        private final Token token;

        private Segment(Token token) {
            this.token = token;
        }

        public Segment getPrevious() {
            Token previous = token.getPrevious();
            return previous == null ? null : new Segment(previous);
        }

        public Segment add(int value, int bitCount) {
            return new Segment(token.add(value, bitCount));
        }

        public Segment addBinaryShift(int start, int byteCount) {
            return new Segment(token.addBinaryShift(start, byteCount));
        }

        public void appendTo(BitArray bitArray, byte[] text) {
            token.appendTo(bitArray, text);
        }
    }

    /** {@code HighLevelEncoder}'s tables, indexed by mode. */
    public static final class ModeTables {

        public static final int[][] LATCH = HighLevelEncoder.LATCH_TABLE;
        public static final int[][] SHIFT = HighLevelEncoder.SHIFT_TABLE;
        public static final String[] MODE_NAMES = HighLevelEncoder.MODE_NAMES;

        private ModeTables() {
        }
    }
}
