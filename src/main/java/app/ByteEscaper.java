/*
 * Turns bytes into a printable ASCII string using C-style backslash escapes. The public ByteString
 * entry and the String entry, which UTF-8 encodes first, both feed escapeBytes through the small
 * ByteSequence interface, so one loop serves any byte source.
 */
package app;

import com.google.protobuf.ByteString;

public final class ByteEscaper {
    /**
     * Minimal read-only view of a byte source: escapeBytes needs only indexed access and the size.
     */
    interface ByteSequence {
        byte byteAt(int index);

        int size();
    }

    public static String escape(ByteString s) {
        return escapeBytes(new ByteSequence() {
            @Override
            public byte byteAt(int offset) {
                return s.byteAt(offset);
            }

            @Override
            public int size() {
                return s.size();
            }
        });
    }

    static String escape(String text) {
        // Escapes the UTF-8 bytes, not the chars, so each non-ASCII character becomes several
        // octal escapes, e.g. 'é' (bytes C3 A9) gives \303\251.
        return escape(ByteString.copyFromUtf8(text));
    }

    static String escapeBytes(final ByteSequence input) {
        // The input size is only a starting capacity; each escaped byte adds up to four chars.
        final StringBuilder builder = new StringBuilder(input.size());
        for (int i = 0; i < input.size(); i++) {
            final byte b = input.byteAt(i);
            switch (b) {
                case '\"':
                    builder.append("\\\"");
                    break;
                case '\'':
                    builder.append("\\'");
                    break;
                case '\\':
                    builder.append("\\\\");
                    break;
                case '\007':
                    builder.append("\\a");
                    break;
                case '\b':
                    builder.append("\\b");
                    break;
                case '\f':
                    builder.append("\\f");
                    break;
                case '\n':
                    builder.append("\\n");
                    break;
                case '\r':
                    builder.append("\\r");
                    break;
                case '\t':
                    builder.append("\\t");
                    break;
                case 11:
                    builder.append("\\v");
                    break;
                default:
                    // printable ASCII is kept, anything else becomes a three-digit octal escape
                    if (b >= 32 && b <= 126) {
                        builder.append((char) b);
                    } else {
                        builder.append('\\');
                        // The byte is sign-extended to int, but the masks keep only its low eight
                        // bits as three octal digits, 48 being '0'; e.g. byte -128 (0x80) gives
                        // \200 and -1 gives \377, while byte 127 also lands here as \177.
                        builder.append((char) ((b >>> 6 & 3) + 48));
                        builder.append((char) ((b >>> 3 & 7) + 48));
                        builder.append((char) ((b & 7) + 48));
                    }
                    break;
            }
        }
        return builder.toString();
    }
}
