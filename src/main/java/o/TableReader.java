package o;

import org.brotli.dec.BrotliAccess;
import org.brotli.dec.BrotliAccess.InputBitReader;

/**
 * The Huffman table reader that {@link RowBuffer} (a copy of org.brotli's tree group) calls for
 * each of its rows: one code of the given alphabet size is read from the bit reader into the table
 * at the offset. The decode is org.brotli's own ({@code Decode.readHuffmanCode}, opened by
 * {@link BrotliAccess}).
 */
final class TableReader {

    private TableReader() {
    }

    static void readTable(int alphabetSize, int[] table, int offset, InputBitReader bitReader) {
        BrotliAccess.readHuffmanCode(alphabetSize, table, offset, bitReader);
    }
}
