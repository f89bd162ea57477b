/*
 * Holds fixed-size tables placed 1080 ints apart in one array, with a start offset for each table.
 * init sizes the buffer, and fill then reads every table from a bit reader.
 */
package o;

import org.brotli.dec.BrotliAccess.InputBitReader;

final class RowBuffer {
    private int width;
    int[] pixels;
    int[] rowStarts;

    RowBuffer() {
    }

    /**
     * For example, maxRowLength 3 allocates 3240 ints, and after fill the tables start at 0, 1080
     * and 2160. rowCount is kept as the width passed to each table read.
     */
    static void init(RowBuffer rowBuffer, int rowCount, int maxRowLength) {
        rowBuffer.width = rowCount;
        rowBuffer.pixels = new int[(maxRowLength * 1080)];
        rowBuffer.rowStarts = new int[maxRowLength];
    }

    static void fill(RowBuffer rowBuffer, InputBitReader bitReader) {
        int offset = 0;
        // init must run first, because the loop count comes from rowStarts.
        for (int i = 0; i < rowBuffer.rowStarts.length; i++) {
            rowBuffer.rowStarts[i] = offset;
            TableReader.readTable(rowBuffer.width, rowBuffer.pixels, offset, bitReader);
            offset += 1080;
        }
    }
}
