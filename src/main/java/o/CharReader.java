package o;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.Arrays;
import java.util.Locale;

import org.jsoup.UncheckedIOException;

public final class CharReader {
    private int bufferOffset;
    private int limit;
    private int mark;
    private int pos;
    private final Reader reader;
    private int readAheadLimit;
    private final char[] charBuf;
    private final String[] stringCache = new String[512];

    public CharReader(Reader input, int size) {
        Checks.notNull(input);
        Checks.isTrue(input.markSupported());
        this.reader = input;
        this.charBuf = new char[size > 32768 ? 32768 : size];
        fillBuffer();
    }

    public CharReader(Reader input) {
        this(input, 32768);
    }

    public CharReader(String input) {
        this(new StringReader(input), input.length());
    }

    // Refills the buffer from the reader once the position passes the read-ahead limit.
    private void fillBuffer() {
        if (this.pos < this.readAheadLimit) {
            return;
        }
        try {
            this.bufferOffset += this.pos;
            this.reader.skip(this.pos);
            this.reader.mark(32768);
            this.limit = this.reader.read(this.charBuf);
            this.reader.reset();
            this.pos = 0;
            this.mark = 0;
            this.readAheadLimit = this.limit > 24576 ? 24576 : this.limit;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int absPosition() {
        return this.bufferOffset + this.pos;
    }

    public boolean isEmpty() {
        return this.pos >= this.limit;
    }

    public char peekChar() {
        fillBuffer();
        return isEmpty() ? (char) 65535 : this.charBuf[this.pos];
    }

    public char consume() {
        fillBuffer();
        char val = isEmpty() ? (char) 65535 : this.charBuf[this.pos];
        this.pos++;
        return val;
    }

    public void rewind() {
        this.pos--;
    }

    public void advance() {
        this.pos++;
    }

    void mark() {
        this.mark = this.pos;
    }

    void resetToMark() {
        this.pos = this.mark;
    }

    int nextIndexOf(char c) {
        fillBuffer();
        for (int i = this.pos; i < this.limit; i++) {
            if (c == this.charBuf[i]) {
                return i - this.pos;
            }
        }
        return -1;
    }

    int nextIndexOf(CharSequence seq) {
        fillBuffer();
        char startChar = seq.charAt(0);
        for (int offset = this.pos; offset < this.limit; offset++) {
            if (startChar != this.charBuf[offset]) {
                do {
                    offset++;
                } while (offset < this.limit && startChar != this.charBuf[offset]);
            }
            int i = offset + 1;
            int last = (i + seq.length()) - 1;
            if (offset < this.limit && last <= this.limit) {
                for (int j = 1; i < last && seq.charAt(j) == this.charBuf[i]; j++) {
                    i++;
                }
                if (i == last) {
                    return offset - this.pos;
                }
            }
        }
        return -1;
    }

    public String consumeTo(char c) {
        int offset = nextIndexOf(c);
        if (offset != -1) {
            String consumed = cacheString(this.charBuf, this.stringCache, this.pos, offset);
            this.pos += offset;
            return consumed;
        }
        return remainder();
    }

    public String consumeTo(String seq) {
        int offset = nextIndexOf(seq);
        if (offset != -1) {
            String consumed = cacheString(this.charBuf, this.stringCache, this.pos, offset);
            this.pos += offset;
            return consumed;
        }
        return remainder();
    }

    public String consumeToAny(char... chars) {
        fillBuffer();
        int start = this.pos;
        int remaining = this.limit;
        char[] val = this.charBuf;
        while (this.pos < remaining) {
            int c = chars.length;
            int i = 0;
            while (i < c) {
                if (val[this.pos] == chars[i]) {
                    if (this.pos > start) {
                        return cacheString(this.charBuf, this.stringCache, start, this.pos - start);
                    }
                    return "";
                }
                i++;
            }
            this.pos = this.pos + 1;
        }
        if (this.pos > start) {
            return cacheString(this.charBuf, this.stringCache, start, this.pos - start);
        }
        return "";
    }

    public String consumeToAnySorted(char... chars) {
        fillBuffer();
        int start = this.pos;
        int remaining = this.limit;
        char[] val = this.charBuf;
        while (this.pos < remaining) {
            if (Arrays.binarySearch(chars, val[this.pos]) >= 0) {
                if (this.pos > start) {
                    return cacheString(this.charBuf, this.stringCache, start, this.pos - start);
                }
                return "";
            }
            this.pos = this.pos + 1;
        }
        if (this.pos > start) {
            return cacheString(this.charBuf, this.stringCache, start, this.pos - start);
        }
        return "";
    }

    public String consumeData() {
        fillBuffer();
        int start = this.pos;
        int remaining = this.limit;
        char[] val = this.charBuf;
        while (this.pos < remaining) {
            char xc = val[this.pos];
            if (xc == '&' || xc == '<' || xc == '\u0000') {
                break;
            }
            this.pos++;
        }
        return this.pos > start ? cacheString(this.charBuf, this.stringCache, start, this.pos - start) : "";
    }

    public String consumeTagName() {
        fillBuffer();
        int start = this.pos;
        int remaining = this.limit;
        char[] val = this.charBuf;
        while (this.pos < remaining) {
            char c = val[this.pos];
            if (c == '\t' || c == '\n' || c == '\r' || c == '\f' || c == ' ' || c == '/' || c == '>'
                    || c == '\u0000') {
                break;
            }
            this.pos++;
        }
        return this.pos > start ? cacheString(this.charBuf, this.stringCache, start, this.pos - start) : "";
    }

    String remainder() {
        fillBuffer();
        String remainingString = cacheString(this.charBuf, this.stringCache, this.pos, this.limit - this.pos);
        this.pos = this.limit;
        return remainingString;
    }

    public String consumeLetterSequence() {
        fillBuffer();
        int start = this.pos;
        while (true) {
            if (this.pos >= this.limit) {
                break;
            }
            char c = this.charBuf[this.pos];
            if (!((c >= 'A' && c <= 'Z') || ((c >= 'a' && c <= 'z') || Character.isLetter(c)))) {
                break;
            }
            this.pos = this.pos + 1;
        }
        return cacheString(this.charBuf, this.stringCache, start, this.pos - start);
    }

    String consumeLettersAndDigits() {
        fillBuffer();
        int start = this.pos;
        while (true) {
            if (this.pos >= this.limit) {
                break;
            }
            char c = this.charBuf[this.pos];
            if (!((c >= 'A' && c <= 'Z') || ((c >= 'a' && c <= 'z') || Character.isLetter(c)))) {
                break;
            }
            this.pos = this.pos + 1;
        }
        while (!isEmpty()) {
            char digit = this.charBuf[this.pos];
            if (digit < '0' || digit > '9') {
                break;
            }
            this.pos++;
        }
        return cacheString(this.charBuf, this.stringCache, start, this.pos - start);
    }

    String consumeHexSequence() {
        fillBuffer();
        int start = this.pos;
        while (true) {
            if (this.pos >= this.limit) {
                break;
            }
            char c = this.charBuf[this.pos];
            if (!((c >= '0' && c <= '9') || ((c >= 'A' && c <= 'F') || (c >= 'a' && c <= 'f')))) {
                break;
            }
            this.pos = this.pos + 1;
        }
        return cacheString(this.charBuf, this.stringCache, start, this.pos - start);
    }

    String consumeDigitSequence() {
        fillBuffer();
        int start = this.pos;
        while (true) {
            if (this.pos >= this.limit) {
                break;
            }
            char c = this.charBuf[this.pos];
            if (!(c >= '0' && c <= '9')) {
                break;
            }
            this.pos = this.pos + 1;
        }
        return cacheString(this.charBuf, this.stringCache, start, this.pos - start);
    }

    public boolean matchesChar(char c) {
        return !isEmpty() && this.charBuf[this.pos] == c;
    }

    boolean matches(String seq) {
        fillBuffer();
        int scanLength = seq.length();
        if (scanLength > this.limit - this.pos) {
            return false;
        }
        for (int offset = 0; offset < scanLength; offset++) {
            if (seq.charAt(offset) != this.charBuf[this.pos + offset]) {
                return false;
            }
        }
        return true;
    }

    boolean matchesIgnoreCase(String seq) {
        fillBuffer();
        int scanLength = seq.length();
        if (scanLength > this.limit - this.pos) {
            return false;
        }
        for (int offset = 0; offset < scanLength; offset++) {
            if (Character.toUpperCase(seq.charAt(offset)) != Character.toUpperCase(this.charBuf[this.pos + offset])) {
                return false;
            }
        }
        return true;
    }

    public boolean matchesAny(char... seq) {
        if (isEmpty()) {
            return false;
        }
        fillBuffer();
        char c = this.charBuf[this.pos];
        for (char candidate : seq) {
            if (candidate == c) {
                return true;
            }
        }
        return false;
    }

    boolean matchesAnySorted(char[] seq) {
        fillBuffer();
        return !isEmpty() && Arrays.binarySearch(seq, this.charBuf[this.pos]) >= 0;
    }

    public boolean matchesLetter() {
        if (isEmpty()) {
            return false;
        }
        char c = this.charBuf[this.pos];
        if ((c < 'A' || c > 'Z') && ((c < 'a' || c > 'z') && !Character.isLetter(c))) {
            return false;
        }
        return true;
    }

    boolean matchesDigit() {
        if (isEmpty()) {
            return false;
        }
        char c = this.charBuf[this.pos];
        if (c < '0' || c > '9') {
            return false;
        }
        return true;
    }

    public boolean consumeIfMatches(String seq) {
        fillBuffer();
        if (!matches(seq)) {
            return false;
        }
        this.pos += seq.length();
        return true;
    }

    public boolean consumeIgnoreCase(String seq) {
        if (!matchesIgnoreCase(seq)) {
            return false;
        }
        this.pos += seq.length();
        return true;
    }

    public boolean containsIgnoreCase(String seq) {
        return nextIndexOf(seq.toLowerCase(Locale.ENGLISH)) > -1 || nextIndexOf(seq.toUpperCase(Locale.ENGLISH)) > -1;
    }

    @Override
    public String toString() {
        return new String(this.charBuf, this.pos, this.limit - this.pos);
    }

    // Short strings are interned in a small hash-indexed cache to avoid repeated allocations.
    private static String cacheString(char[] charBuf, String[] stringCache, int start, int count) {
        if (count > 12) {
            return new String(charBuf, start, count);
        }
        if (count < 1) {
            return "";
        }
        int hash = 0;
        int offset = start;
        for (int i = 0; i < count; i++) {
            hash = (hash * 31) + charBuf[offset];
            offset++;
        }
        int index = hash & (stringCache.length - 1);
        String cached = stringCache[index];
        if (cached != null && rangeEquals(charBuf, start, count, cached)) {
            return cached;
        }
        String created = new String(charBuf, start, count);
        stringCache[index] = created;
        return created;
    }

    static boolean rangeEquals(char[] charBuf, int start, int count, String cached) {
        if (count != cached.length()) {
            return false;
        }
        int i = start;
        int j = 0;
        while (count != 0) {
            if (charBuf[i] != cached.charAt(j)) {
                return false;
            }
            i++;
            count--;
            j++;
        }
        return true;
    }
}
