/*
 * Wraps a DataReader as a media3 ExtractorInput with a read position and a separate peek position.
 * Peeked bytes live at the front of peekBuffer, from index 0 up to peekBufferLength, directly
 * ahead of position, and peekBufferPosition marks how far peeking has gone. Reads and skips drain
 * that buffer first and go upstream only when it is empty, and every consumed byte advances
 * position through commitBytesRead. All upstream reads pass through readFromUpstream, which checks
 * for thread interruption and turns an early end of input into EOFException unless the caller
 * allows it.
 */
package o;

import androidx.media3.common.DataReader;
import androidx.media3.common.MediaLibraryInfo;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.ExtractorInput;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Arrays;

public final class BufferedExtractorInput implements ExtractorInput {
    /**
     * Peek position measured from position; reset to 0 whenever bytes are consumed.
     */
    private int peekBufferPosition;
    /**
     * Count of bytes at the start of peekBuffer that were peeked but not yet read or skipped.
     */
    private int peekBufferLength;
    private final DataReader dataReader;
    private long position;
    private final long streamLength;
    private byte[] peekBuffer;
    /**
     * Throwaway target for bytes that skipping pulls from upstream.
     */
    private final byte[] scratchSpace;

    static {
        MediaLibraryInfo.registerModule("goog.exo.extractor");
    }

    public BufferedExtractorInput(DataReader dataReader, long position, long streamLength) {
        this.dataReader = dataReader;
        this.position = position;
        this.streamLength = streamLength;
        this.peekBuffer = new byte[65536];
        this.scratchSpace = new byte[4096];
    }

    @Override
    public int read(byte[] target, int offset, int length) throws IOException {
        int bytesRead = readFromPeekBuffer(target, offset, length);
        // Upstream is tried only when no peeked bytes remain, so one call draws from a single
        // source and may return fewer than length bytes.
        if (bytesRead == 0) {
            bytesRead = readFromUpstream(target, offset, length, 0, true);
        }
        commitBytesRead(bytesRead);
        return bytesRead;
    }

    @Override
    public boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException {
        int bytesRead = readFromPeekBuffer(target, offset, length);
        // readFromUpstream returns the running total, so the loop ends once length bytes are in,
        // or on -1, which comes back only when nothing was read at all.
        while (bytesRead < length && bytesRead != -1) {
            bytesRead = readFromUpstream(target, offset, length, bytesRead, allowEndOfInput);
        }
        commitBytesRead(bytesRead);
        // False only if input ended before any byte; an end partway through throws EOFException.
        return bytesRead != -1;
    }

    @Override
    public void readFully(byte[] target, int offset, int length) throws IOException {
        readFully(target, offset, length, false);
    }

    @Override
    public int skip(int length) throws IOException {
        int bytesSkipped = skipFromPeekBuffer(length);
        if (bytesSkipped == 0) {
            byte[] scratch = this.scratchSpace;
            bytesSkipped = readFromUpstream(scratch, 0, Math.min(length, scratch.length), 0, true);
        }
        commitBytesRead(bytesSkipped);
        return bytesSkipped;
    }

    public boolean skipFully(int length, boolean allowEndOfInput) throws IOException {
        int bytesSkipped = skipFromPeekBuffer(length);
        while (bytesSkipped < length && bytesSkipped != -1) {
            // The negative offset lets the scratch space be reused for each chunk that is skipped.
            int maxLength = Math.min(length, this.scratchSpace.length + bytesSkipped);
            // Example: length 10000 with 4096 bytes of scratch. The first pass writes 4096 at
            // index 0. The next has offset -4096 and maxLength 8192, so it writes another 4096 at
            // index 0. The last writes the final 1808 at index 0.
            bytesSkipped = readFromUpstream(this.scratchSpace, -bytesSkipped, maxLength, bytesSkipped, allowEndOfInput);
        }
        commitBytesRead(bytesSkipped);
        return bytesSkipped != -1;
    }

    @Override
    public void skipFully(int length) throws IOException {
        skipFully(length, false);
    }

    @Override
    public int peek(byte[] target, int offset, int length) throws IOException {
        ensureSpaceForPeek(length);
        int peekBufferRemainingBytes = this.peekBufferLength - this.peekBufferPosition;
        int bytesPeeked;
        // With nothing buffered past the peek position, fresh upstream bytes are appended to the
        // peek buffer so a later read returns them again.
        if (peekBufferRemainingBytes == 0) {
            bytesPeeked = readFromUpstream(this.peekBuffer, this.peekBufferPosition, length, 0, true);
            if (bytesPeeked == -1) {
                return -1;
            }
            this.peekBufferLength += bytesPeeked;
        } else {
            // Otherwise only already-buffered bytes are returned, even if there are fewer than
            // length.
            bytesPeeked = Math.min(length, peekBufferRemainingBytes);
        }
        System.arraycopy(this.peekBuffer, this.peekBufferPosition, target, offset, bytesPeeked);
        this.peekBufferPosition += bytesPeeked;
        return bytesPeeked;
    }

    @Override
    public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException {
        if (!advancePeekPosition(length, allowEndOfInput)) {
            return false;
        }
        // advancePeekPosition has already moved past the requested bytes, so they start length
        // bytes back.
        System.arraycopy(this.peekBuffer, this.peekBufferPosition - length, target, offset, length);
        return true;
    }

    @Override
    public void peekFully(byte[] target, int offset, int length) throws IOException {
        peekFully(target, offset, length, false);
    }

    @Override
    public boolean advancePeekPosition(int length, boolean allowEndOfInput) throws IOException {
        ensureSpaceForPeek(length);
        int bytesPeeked = this.peekBufferLength - this.peekBufferPosition;
        while (bytesPeeked < length) {
            // bytesPeeked counts bytes already present from the peek position, so each pass
            // requests only the shortfall.
            bytesPeeked = readFromUpstream(this.peekBuffer, this.peekBufferPosition, length, bytesPeeked, allowEndOfInput);
            if (bytesPeeked == -1) {
                return false;
            }
            this.peekBufferLength = this.peekBufferPosition + bytesPeeked;
        }
        this.peekBufferPosition += length;
        return true;
    }

    @Override
    public void advancePeekPosition(int length) throws IOException {
        advancePeekPosition(length, false);
    }

    @Override
    public void resetPeekPosition() {
        // Only the peek position rewinds; the peeked bytes stay buffered for later reads.
        this.peekBufferPosition = 0;
    }

    @Override
    public long getPeekPosition() {
        return this.position + this.peekBufferPosition;
    }

    @Override
    public long getPosition() {
        return this.position;
    }

    @Override
    public long getLength() {
        return this.streamLength;
    }

    /** media3's ExtractorInput also asks for this: the retry position is taken and e is thrown. */
    @Override
    public <E extends Throwable> void setRetryPosition(long position, E e) throws E {
        this.position = position;
        throw e;
    }

    /** Grows the peek buffer if it cannot hold {@code length} more bytes at the peek position. */
    private void ensureSpaceForPeek(int length) {
        int requiredLength = this.peekBufferPosition + length;
        byte[] buffer = this.peekBuffer;
        if (requiredLength > buffer.length) {
            // The new size is double the old one, kept between 64 KiB and 512 KiB beyond the need.
            // Example: a 65536-byte buffer, peek position 60000 and length 10000 need 70000 bytes.
            // Doubling gives 131072, below the minimum of 135536, so the buffer becomes 135536
            // bytes.
            int newLength = Util.constrainValue(buffer.length * 2, 65536 + requiredLength, requiredLength + 524288);
            this.peekBuffer = Arrays.copyOf(this.peekBuffer, newLength);
        }
    }

    private int skipFromPeekBuffer(int length) {
        // Returns 0 when nothing is buffered, which sends skip upstream.
        int bytesSkipped = Math.min(this.peekBufferLength, length);
        updatePeekBuffer(bytesSkipped);
        return bytesSkipped;
    }

    private int readFromPeekBuffer(byte[] target, int offset, int length) {
        int available = this.peekBufferLength;
        if (available == 0) {
            return 0;
        }
        int bytesRead = Math.min(available, length);
        // Buffered bytes always begin at index 0, so reads copy from the front.
        System.arraycopy(this.peekBuffer, 0, target, offset, bytesRead);
        updatePeekBuffer(bytesRead);
        return bytesRead;
    }

    /** Drops consumed bytes from the peek buffer, shrinking it when too much space is left unused. */
    private void updatePeekBuffer(int bytesConsumed) {
        int remaining = this.peekBufferLength - bytesConsumed;
        this.peekBufferLength = remaining;
        this.peekBufferPosition = 0;
        byte[] oldBuffer = this.peekBuffer;
        byte[] newBuffer;
        // Example: a 600000-byte buffer left with 10000 bytes is below 600000 − 524288 = 75712, so
        // a 75536-byte array replaces it.
        if (remaining < oldBuffer.length - 524288) {
            newBuffer = new byte[65536 + remaining];
        } else {
            newBuffer = oldBuffer;
        }
        // Keeps unread bytes at index 0; System.arraycopy handles the overlapping in-place shift
        // when the same array is kept.
        System.arraycopy(oldBuffer, bytesConsumed, newBuffer, 0, remaining);
        this.peekBuffer = newBuffer;
    }

    private int readFromUpstream(byte[] target, int offset, int length, int bytesAlreadyRead, boolean allowEndOfInput)
            throws IOException {
        // Thread.interrupted also clears the flag, so the interruption surfaces once as
        // InterruptedIOException.
        if (Thread.interrupted()) {
            throw new InterruptedIOException();
        }
        int bytesRead = this.dataReader.read(target, offset + bytesAlreadyRead, length - bytesAlreadyRead);
        if (bytesRead == -1) {
            // End of input is an error if bytes were already gathered for this request or the
            // caller disallowed it.
            if (bytesAlreadyRead != 0 || !allowEndOfInput) {
                throw new EOFException();
            }
            return -1;
        }
        // Cumulative count for the request, not just this chunk.
        return bytesAlreadyRead + bytesRead;
    }

    private void commitBytesRead(int bytesRead) {
        // -1 marks end of input and leaves position unchanged.
        if (bytesRead != -1) {
            this.position += (long) bytesRead;
        }
    }
}
