/*
 * Assembles variable-length blocks from a paged stream. Each page's header carries a table of
 * segment lengths, and a run of entries equal to 255 plus one shorter entry spans one block.
 * decode reads page headers as needed, copies each run's bytes into the window and repeats until a
 * run ends inside a page, so one block may cross pages. offset keeps the table position between
 * calls, and -1 means a new header must be read first.
 */
package o;

import androidx.media3.extractor.ExtractorInput;

import androidx.media3.extractor.ExtractorUtil;
import java.io.IOException;
import java.util.Arrays;

final class BitStreamDecoder {
    private boolean lastBlock;
    private final Header header = new Header();
    private final Window window = new Window(new byte[65025], 0);
    private int offset = -1;
    private int pending;

    public void reset() {
        this.header.reset();
        this.window.reset(0);
        this.offset = -1;
        this.lastBlock = false;
    }

    public boolean decode(ExtractorInput in) throws IOException {
        int first;
        int partialLen;
        Checks.check(in != null);
        // A block finished by the previous call is discarded here, so the window is valid only
        // until the next decode or reset.
        if (this.lastBlock) {
            this.lastBlock = false;
            this.window.reset(0);
        }
        while (!this.lastBlock) {
            if (this.offset < 0) {
                if (!this.header.readPrefix(in) || !this.header.readBlock(in, true)) {
                    return false;
                }
                int extraBytes = this.header.size;
                if ((this.header.flags & 1) == 1 && this.window.position() == 0) {
                    // When flag bit 1 is set and the window is empty, the page starts mid-block,
                    // so that leading run is skipped along with the header bytes.
                    extraBytes += readRun(0);
                    first = this.pending + 0;
                } else {
                    first = 0;
                }
                if (!ExtractorUtil.skipFullyQuietly(in, extraBytes)) {
                    return false;
                }
                this.offset = first;
            }
            int partialLen2 = readRun(this.offset);
            int last = this.offset + this.pending;
            if (partialLen2 > 0) {
                Window window = this.window;
                window.ensureCapacity(window.position() + partialLen2);
                if (!ExtractorUtil.readFullyQuietly(in, this.window.data(), this.window.position(), partialLen2)) {
                    return false;
                }
                Window window2 = this.window;
                window2.setPosition(window2.position() + partialLen2);
                // Example: with table {255,255,10,40} and offset 0, the run reads 520 bytes and
                // sets last to 3. It ends on 10, so the block is complete and offset becomes 3. A
                // run ending on 255 leaves lastBlock false, and the next page's run is appended.
                this.lastBlock = this.header.table[last - 1] != 255;
            }
            if (last == this.header.limit) {
                partialLen = -1;
            } else {
                partialLen = last;
            }
            this.offset = partialLen;
        }
        return true;
    }

    public Header header() {
        return this.header;
    }

    public Window window() {
        return this.window;
    }

    /**
     * Returns the backing array to the fixed length unless position is larger, keeping the bytes
     * before position.
     */
    public void ensureCapacity() {
        if (this.window.data().length != 65025) {
            Window window = this.window;
            window.setData(Arrays.copyOf(window.data(), Math.max(65025, this.window.position())), this.window.position());
        }
    }

    /**
     * Sums entries from offset2 until one is not 255 or the table ends. pending is left as the
     * count of entries consumed, and callers read it straight after.
     */
    private int readRun(int offset2) {
        int runLength = 0;
        this.pending = 0;
        while (true) {
            int i = this.pending;
            if (i + offset2 < this.header.limit) {
                int i2 = this.header.table[this.pending + offset2];
                this.pending++;
                runLength += i2;
                if (i2 != 255) {
                    return runLength;
                }
            } else {
                return runLength;
            }
        }
    }
}
