/*
 * Helpers around a Gson JsonReader and JsonWriter. parse reads one complete JSON tree and maps
 * low-level failures to Gson's parse exceptions. write serializes a tree with the same JsonElement
 * adapter. asWriter adapts any Appendable to a Writer, so output can go to a StringBuilder or
 * similar. AppendableWriter forwards every write straight to the appendable and keeps no buffer of
 * its own.
 */
package shared;

import com.nimbusds.jose.shaded.gson.JsonElement;
import com.nimbusds.jose.shaded.gson.JsonIOException;
import com.nimbusds.jose.shaded.gson.JsonNull;
import com.nimbusds.jose.shaded.gson.JsonParseException;
import com.nimbusds.jose.shaded.gson.JsonSyntaxException;
import com.nimbusds.jose.shaded.gson.internal.bind.TypeAdapters;
import com.nimbusds.jose.shaded.gson.stream.JsonReader;
import com.nimbusds.jose.shaded.gson.stream.JsonWriter;
import com.nimbusds.jose.shaded.gson.stream.MalformedJsonException;

import java.io.EOFException;
import java.io.IOException;
import java.io.Writer;

public final class JsonStreams {
    // Returns the null node when the input ends before any token was read
    public static JsonElement parse(JsonReader reader) throws JsonParseException {
        // The flag stays true only until peek succeeds. It separates an input that is empty from
        // one that ends partway through.
        boolean lenient = true;
        try {
            reader.peek();
            lenient = false;
            return TypeAdapters.JSON_ELEMENT.read(reader);
        } catch (EOFException e) {
            if (lenient) {
                // EOF before the first token means the input was empty, so the result is a JSON
                // null node.
                return JsonNull.INSTANCE;
            }
            // EOF after the first token means the document was cut off, which counts as a syntax
            // error.
            throw new JsonSyntaxException(e);
        } catch (MalformedJsonException e2) {
            throw new JsonSyntaxException(e2);
        } catch (IOException e3) {
            // Any other I/O failure is reported as an I/O error rather than a syntax error.
            throw new JsonIOException(e3);
        } catch (NumberFormatException e4) {
            throw new JsonSyntaxException(e4);
        }
    }

    public static void write(JsonElement tree, JsonWriter out) throws IOException {
        TypeAdapters.JSON_ELEMENT.write(out, tree);
    }

    public static Writer asWriter(Appendable appendable) {
        // An existing Writer is returned as it is. Anything else is wrapped.
        return appendable instanceof Writer ? (Writer) appendable : new AppendableWriter(appendable);
    }

    static final class AppendableWriter extends Writer {
        /**
         * This one sequence object is reused for every char-array write and is repointed at the
         * caller's array each time.
         */
        private final CharArrayCharSequence buffer = new CharArrayCharSequence((byte) 0);
        private final Appendable appendable;

        AppendableWriter(Appendable appendable) {
            this.appendable = appendable;
        }

        @Override
        public void write(char[] chars, int offset, int length) throws IOException {
            this.buffer.setChars(chars);
            // The caller's array is wrapped without copying, and the end index is offset plus
            // length. For example, offset 2 with length 3 appends chars 2 to 4.
            this.appendable.append(this.buffer, offset, offset + length);
        }

        @Override
        public void write(int i) throws IOException {
            // The cast keeps the low 16 bits of the int as the character.
            this.appendable.append((char) i);
        }

        @Override
        public void write(String str, int offset, int length) throws IOException {
            this.appendable.append(str, offset, offset + length);
        }

        @Override
        public void flush() {
        }

        @Override
        public void close() {
        }

        @Override
        public Writer append(CharSequence charSequence) throws IOException {
            this.appendable.append(charSequence);
            return this;
        }

        @Override
        public Writer append(CharSequence charSequence, int i, int i2) throws IOException {
            this.appendable.append(charSequence, i, i2);
            return this;
        }

        static class CharArrayCharSequence implements CharSequence {
            private String cachedString;
            private char[] chars;

            private CharArrayCharSequence() {
            }

            /**
             * This only delegates to the private constructor. The byte argument is ignored.
             */
            CharArrayCharSequence(byte b) {
                this();
            }

            void setChars(char[] chars) {
                this.chars = chars;
                // The cached string is cleared so toString reflects the newly wrapped array.
                this.cachedString = null;
            }

            @Override
            public int length() {
                return this.chars.length;
            }

            @Override
            public char charAt(int i) {
                return this.chars[i];
            }

            @Override
            public CharSequence subSequence(int i, int i2) {
                // Each subsequence is a fresh String copy of the range from i up to, but not
                // including, i2.
                return new String(this.chars, i, i2 - i);
            }

            @Override
            public String toString() {
                // The full array is turned into a string once and reused until setChars replaces
                // the array.
                if (this.cachedString == null) {
                    this.cachedString = new String(this.chars);
                }
                return this.cachedString;
            }
        }
    }
}
