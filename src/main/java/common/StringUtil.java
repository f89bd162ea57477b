package common;

import com.jayway.jsonpath.JsonPathException;

import java.io.StringWriter;
import java.io.Writer;
import java.util.Iterator;

public final class StringUtil {
    public static String join(String delimiter, String delimiterValueWrapper, Iterable<?> iterator) {
        Iterator<?> it = iterator.iterator();
        if (!it.hasNext()) {
            return "";
        }
        StringBuilder buffer = new StringBuilder();
        buffer.append(delimiterValueWrapper).append(it.next()).append(delimiterValueWrapper);
        while (it.hasNext()) {
            buffer.append(delimiter).append(delimiterValueWrapper).append(it.next()).append(delimiterValueWrapper);
        }
        return buffer.toString();
    }

    public static String join(String delimiter, Iterable<?> iterator) {
        return join(delimiter, "", iterator);
    }

    public static String concat(CharSequence... charSequences) {
        if (charSequences.length == 0) {
            return "";
        }
        if (charSequences.length == 1) {
            return charSequences[0].toString();
        }
        int length = 0;
        // -1: no non-empty sequence seen yet, -2: more than one non-empty sequence
        int singleNonEmptyIndex = -1;
        for (int i = 0; i < charSequences.length; i++) {
            int len = charSequences[i].length();
            length += len;
            if (singleNonEmptyIndex != -2 && len > 0) {
                singleNonEmptyIndex = singleNonEmptyIndex == -1 ? i : -2;
            }
        }
        if (length == 0) {
            return "";
        }
        if (singleNonEmptyIndex > 0) {
            return charSequences[singleNonEmptyIndex].toString();
        }
        StringBuilder builder = new StringBuilder(length);
        for (CharSequence charSequence : charSequences) {
            builder.append(charSequence);
        }
        return builder.toString();
    }

    public static String escapeJson(String input, boolean escapeSingleQuote) {
        if (input == null) {
            return null;
        }
        try {
            int sz = input.length();
            Writer out = new StringWriter(sz * 2);
            for (int i = 0; i < sz; i++) {
                char ch = input.charAt(i);
                if (ch > 4095) {
                    out.write("\\u" + toHex(ch));
                } else if (ch > 255) {
                    out.write("\\u0" + toHex(ch));
                } else if (ch > 127) {
                    out.write("\\u00" + toHex(ch));
                } else if (ch < ' ') {
                    switch (ch) {
                        case '\b':
                            out.write(92);
                            out.write(98);
                            break;
                        case '\t':
                            out.write(92);
                            out.write(116);
                            break;
                        case '\n':
                            out.write(92);
                            out.write(110);
                            break;
                        case '\f':
                            out.write(92);
                            out.write(102);
                            break;
                        case '\r':
                            out.write(92);
                            out.write(114);
                            break;
                        default:
                            if (ch > 15) {
                                out.write("\\u00" + toHex(ch));
                                break;
                            }
                            out.write("\\u000" + toHex(ch));
                            break;
                    }
                } else {
                    switch (ch) {
                        case '\"':
                            out.write(92);
                            out.write(34);
                            break;
                        case '\'':
                            if (escapeSingleQuote) {
                                out.write(92);
                            }
                            out.write(39);
                            break;
                        case '/':
                            out.write(92);
                            out.write(47);
                            break;
                        case '\\':
                            out.write(92);
                            out.write(92);
                            break;
                        default:
                            out.write(ch);
                            break;
                    }
                }
            }
            return out.toString();
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    public static String unescapeJson(String str) {
        if (str == null) {
            return null;
        }
        try {
                int sz = str.length();
                Writer out = new StringWriter(sz);
                StringBuffer unicode = new StringBuffer(4);
                boolean hadSlash = false;
                boolean inUnicode = false;
                for (int i = 0; i < sz; i++) {
                    char ch = str.charAt(i);
                    if (inUnicode) {
                        unicode.append(ch);
                        if (unicode.length() == 4) {
                            try {
                                out.write((char) Integer.parseInt(unicode.toString(), 16));
                                unicode.setLength(0);
                                inUnicode = false;
                                hadSlash = false;
                            } catch (NumberFormatException nfe) {
                                throw new JsonPathException("Unable to parse unicode value: " + unicode, nfe);
                            }
                        } else {
                            continue;
                        }
                    } else if (hadSlash) {
                        hadSlash = false;
                        switch (ch) {
                            case '\"':
                                out.write(34);
                                break;
                            case '\'':
                                out.write(39);
                                break;
                            case '\\':
                                out.write(92);
                                break;
                            case 'b':
                                out.write(8);
                                break;
                            case 'f':
                                out.write(12);
                                break;
                            case 'n':
                                out.write(10);
                                break;
                            case 'r':
                                out.write(13);
                                break;
                            case 't':
                                out.write(9);
                                break;
                            case 'u':
                                inUnicode = true;
                                break;
                            default:
                                out.write(ch);
                                break;
                        }
                    } else if (ch == '\\') {
                        hadSlash = true;
                    } else {
                        out.write(ch);
                    }
                }
                if (hadSlash) {
                    out.write(92);
                }
                return out.toString();
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    public static String toHex(char ch) {
        return Integer.toHexString(ch).toUpperCase();
    }

    public static <T> T requireNonNull(T object, String format, Object... objects) {
        if (object == null) {
            throw new IllegalArgumentException(String.format(format, objects));
        }
        return object;
    }

    public static <T extends CharSequence> T requireNonEmpty(T object, String format, Object... objects) {
        if (object == null) {
            throw new IllegalArgumentException(String.format(format, objects));
        }
        if (object.length() == 0) {
            throw new IllegalArgumentException(String.format(format, objects));
        }
        return object;
    }

    // Rethrows any throwable, including the Writer's checked exceptions, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** True for null, empty or whitespace-only text. */
    public static boolean isBlank(String str) {
        return str == null || str.trim().isEmpty();
    }
}
