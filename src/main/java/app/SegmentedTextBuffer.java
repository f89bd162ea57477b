/*
 * Accumulates text in a chain of char arrays: callers write into the current buffer, record how
 * far they got with setBufferPos, and call expand to move that full buffer into the segment list
 * and get a larger empty one. asString and toCharArray join the segments and the filled part of
 * the buffer and cache the result; reset and flush clear the state, and flush with a pool hands
 * the buffer back to it.
 */
package app;

import java.util.ArrayList;
import java.util.Arrays;

public final class SegmentedTextBuffer {
    /**
     * Shared zero-length result for empty text; toCharArray may cache and return this same
     * instance.
     */
    static final char[] EMPTY_CHARS = new char[0];
    private boolean hasSegments;
    private int committedLength;
    private char[] committedChars;
    private int segmentsLength;
    private char[] buffer;
    private ArrayList<char[]> segments;
    private int bufferPos;
    /**
     * When non-negative, the text is read from committedChars starting here, committedLength chars
     * long, instead of from the segments; reset sets it to -1.
     */
    private int offset;
    private final BufferPool sink;
    private String cachedString;
    private char[] cachedChars;

    public SegmentedTextBuffer(BufferPool sink) {
        this.sink = sink;
    }

    protected SegmentedTextBuffer(BufferPool sink, char[] initialSegment) {
        this.sink = sink;
        this.buffer = initialSegment;
        this.bufferPos = initialSegment.length;
        this.offset = -1;
    }

    /**
     * Uses input directly, not copied, as a buffer already filled to its end, with no pool.
     */
    public static SegmentedTextBuffer wrap(char[] input) {
        return new SegmentedTextBuffer(null, input);
    }

    public void flush() {
        // Without a pool the buffer is kept for reuse and only the position and caches are
        // cleared.
        if (sink == null) {
            reset();
            return;
        }
        if (buffer != null) {
            char[] charArray = buffer;
            buffer = null;
            reset();
            // reset runs first, then only the current buffer goes to the pool; the segment arrays
            // are just removed from the list.
            sink.release(2, charArray);
        }
    }

    public void reset() {
        offset = -1;
        bufferPos = 0;
        committedLength = 0;
        committedChars = null;
        cachedString = null;
        cachedChars = null;
        if (hasSegments) {
            clearSegments();
        }
    }

    private void clearSegments() {
        hasSegments = false;
        segments.clear();
        segmentsLength = 0;
        // The current buffer stays, so writing restarts at its start.
        bufferPos = 0;
    }

    public int length() {
        // Committed text wins, then either cache, then the segments plus the buffer position.
        if (offset >= 0) {
            return committedLength;
        }
        if (cachedChars != null) {
            return cachedChars.length;
        }
        if (cachedString != null) {
            return cachedString.length();
        }
        return segmentsLength + bufferPos;
    }

    public String asString() {
        if (cachedString == null) {
            if (cachedChars != null) {
                cachedString = new String(cachedChars);
            } else {
                if (offset >= 0) {
                    if (committedLength < 1) {
                        cachedString = "";
                        return cachedString;
                    }
                    cachedString = new String(committedChars, offset, committedLength);
                } else {
                    if ((segmentsLength == 0)) {
                        cachedString = bufferPos != 0 ? new String(buffer, 0, bufferPos) : "";
                    } else {
                        StringBuilder builder = new StringBuilder(segmentsLength + bufferPos);
                        if (segments != null) {
                            int i = 0, len = segments.size();
                            for (; i < len; ++i) {
                                char[] cbuf = segments.get(i);
                                builder.append(cbuf, 0, cbuf.length);
                            }
                        }
                        builder.append(buffer, 0, bufferPos);
                        cachedString = builder.toString();
                    }
                }
            }
        }
        return cachedString;
    }

    public char[] toCharArray() {
        char[] result = cachedChars;
        if (result == null) {
            result = buildChars();
            cachedChars = result;
        }
        return result;
    }

    /**
     * Neither this nor expand clears a cache, so text cached earlier is returned until reset runs.
     */
    public void setBufferPos(int newPos) {
        bufferPos = newPos;
    }

    public char[] expand() {
        int length;
        if (segments == null) {
            segments = new ArrayList<>();
        }
        hasSegments = true;
        segments.add(buffer);
        segmentsLength += length = buffer.length;
        bufferPos = 0;
        // next segment is 1.5x the last one, kept within 500..65536 chars
        length += (length >> 1);
        // Segments are stored whole, so the joiners copy each in full. Growth example: 200 becomes
        // 300 and is raised to 500, 1000 gives 1500, and 50000 gives 75000 capped at 65536; buffer
        // must be non-null since its length is read.
        if (length < 500) {
            length = 500;
        } else if (length > 65536) {
            length = 65536;
        }
        char[] curr = newArray(length);
        buffer = curr;
        return curr;
    }

    @Override
    public String toString() {
        return asString();
    }

    private char[] buildChars() {
        if (cachedString != null) {
            return cachedString.toCharArray();
        }
        if (offset >= 0) {
            if (committedLength < 1) {
                return EMPTY_CHARS;
            }
            if (offset == 0) {
                return Arrays.copyOf(committedChars, committedLength);
            }
            return Arrays.copyOfRange(committedChars, offset, offset + committedLength);
        }
        // Here the local offset is the total length, shadowing the field; e.g. one 500-char
        // segment and bufferPos 120 give a 620-char array filled 500 then 120.
        int offset = length();
        if (offset < 1) {
            return EMPTY_CHARS;
        }
        int ptr = 0;
        char[] curr = newArray(offset);
        if (segments != null) {
            for (int i = 0, len = segments.size(); i < len; ++i) {
                char[] cbuf = segments.get(i);
                int clen = cbuf.length;
                System.arraycopy(cbuf, 0, curr, ptr, clen);
                ptr += clen;
            }
        }
        System.arraycopy(buffer, 0, curr, ptr, bufferPos);
        return curr;
    }

    private static char[] newArray(int size) {
        return new char[size];
    }
}
