/*
 * Holds the reader side of a JSON parser built on JsonParserBase: a Reader, a char buffer and a
 * ResourceHandle. The handle is acquired in each constructor and released in releaseBuffers, which
 * also hands a recyclable buffer back to the BufferContext. closeInput closes the reader only when
 * retry is allowed or AUTO_CLOSE_SOURCE is enabled.
 */
package o;

import com.fasterxml.jackson.core.JsonLocation;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;
import java.io.Reader;

public class ReaderBasedJsonParser
    extends JsonParserBase {
    
    protected final ResourceHandle ioContext;
    
    protected Reader reader;
    
    protected char[] inputBuffer;
    
    protected boolean bufferRecyclable;

    /**
     * A caller-supplied buffer is recycled only if bufferRecyclable says so. start goes to
     * rowStart and end goes to inputPtr.
     */
    public ReaderBasedJsonParser(BufferContext ctxt, int features, Reader r,
                                 ResourceHandle ctxt2, char[] inputBuffer, int start, int end,
                                 boolean bufferRecyclable) {
        super(ctxt, features);
        this.reader = r;
        this.inputBuffer = inputBuffer;
        this.rowStart = start;
        this.inputPtr = end;
        this.ioContext = ctxt2;
        // One acquire per construction, paired with the single release in releaseBuffers.
        ctxt2.acquire();
        this.bufferRecyclable = bufferRecyclable;
    }

    public ReaderBasedJsonParser(BufferContext ctxt, int features, Reader r,
                                 ResourceHandle ctxt2) {
        super(ctxt, features);
        this.reader = r;
        // The buffer comes from ctxt.allocBuffer, so it is always marked recyclable.
        this.inputBuffer = ctxt.allocBuffer();
        this.rowStart = 0;
        this.inputPtr = 0;
        this.ioContext = ctxt2;
        ctxt2.acquire();
        this.bufferRecyclable = true;
    }

    @Override
    protected void closeInput() throws IOException {
        if (this.reader != null) {
            if (bufferContext.canRetry() ||
                    isEnabled(JsonParser.Feature.AUTO_CLOSE_SOURCE)) {
                this.reader.close();
            }
            // The reader is cleared even when left open, so a second call does nothing.
            this.reader = null;
        }
    }

    @Override
    protected void releaseBuffers() throws IOException {
        super.releaseBuffers();
        this.ioContext.release();
        if (this.bufferRecyclable) {
            char[] buf = this.inputBuffer;
            if (buf != null) {
                // The field is cleared before the buffer is released, so a repeated call cannot
                // return the same array twice.
                this.inputBuffer = null;
                this.bufferContext.releaseBuffer(buf);
            }
        }
    }


    @Override
    public JsonLocation getCurrentLocation() {
        int col = this.rowStart;
        int row = this.currentRow;
        // The byte offset is passed as -1. Example for the last argument: rowStart 10 and
        // currentRow 4 give 10 − 4 + 1 = 7.
        return new JsonLocation(
                _contentReference(),
                -1L,
                this.charsProcessed + rowStart,
                this.column,
                col - row + 1);
    }

    // Touches the feature masks and character tables when the class is loaded.
    static {
        JsonParser.Feature.ALLOW_TRAILING_COMMA.getMask();
        JsonParser.Feature.ALLOW_NUMERIC_LEADING_ZEROS.getMask();
        JsonParser.Feature.ALLOW_NON_NUMERIC_NUMBERS.getMask();
        JsonParser.Feature.ALLOW_MISSING_VALUES.getMask();
        JsonParser.Feature.ALLOW_SINGLE_QUOTES.getMask();
        JsonParser.Feature.ALLOW_UNQUOTED_FIELD_NAMES.getMask();
        JsonParser.Feature.ALLOW_COMMENTS.getMask();
        JsonParser.Feature.ALLOW_YAML_COMMENTS.getMask();
        CharCodeTables.inputCodes();
    }
}
