package org.brotli.dec;

import java.io.IOException;
import java.io.InputStream;

/**
 * Opens org.brotli:dec 0.1.2's package-private bit reader, its runtime exception and its Huffman
 * code reader to the waiting copies of the decoder state, {@code o.BrotliState} and
 * {@code o.RowBuffer} (through {@code o.TableReader}). Sits in org.brotli's own package so that it
 * can see them; the nested classes keep the names the copies use. All decoding stays org.brotli's.
 */
public final class BrotliAccess {

    private BrotliAccess() {
    }

    /**
     * A handle on org.brotli's {@link BitReader} (final there, so held, not extended); its static
     * members hand straight to the reader's own.
     */
    public static final class InputBitReader {
        final BitReader reader = new BitReader();

        public static void init(InputBitReader br, InputStream input) {
            BitReader.init(br.reader, input);
        }

        public static int readBits(InputBitReader br, int n) {
            return BitReader.readBits(br.reader, n);
        }

        public static void close(InputBitReader br) throws IOException {
            BitReader.close(br.reader);
        }
    }

    public static class BrotliRuntimeException extends org.brotli.dec.BrotliRuntimeException {

        public BrotliRuntimeException(String message) {
            super(message);
        }
    }

    /** org.brotli's {@code Decode.readHuffmanCode}. */
    public static void readHuffmanCode(int alphabetSize, int[] table, int offset, InputBitReader br) {
        Decode.readHuffmanCode(alphabetSize, table, offset, br.reader);
    }
}
