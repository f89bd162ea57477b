/*
 * Parses an HTTP response body into a boxed scalar or string by reading the whole body as text.
 * Each nested converter keeps one shared instance and overrides the untyped convert, which casts
 * its argument to ResponseBody and hands it to a static typed overload that does the work. Number
 * parse failures surface as an unchecked NumberFormatException. The character converter instead
 * throws an IOException.
 */
package app;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

final class BodyConverters {

    static final class BooleanConverter implements Converter {
        /**
         * Converters hold no fields, so this single instance can serve every call.
         */
        static final BooleanConverter INSTANCE = new BooleanConverter();

        BooleanConverter() {
        }

        @Override
        public Object convert(Object value) throws IOException {
            // Any argument that is not a ResponseBody fails here with ClassCastException before
            // the body is read.
            return convert((ResponseBody) value);
        }

        public static Boolean convert(ResponseBody responseBody) throws IOException {
            // Boolean.valueOf never throws on content: "TRUE" or "true" gives true, while "yes",
            // "1" or any other text gives false.
            return Boolean.valueOf(responseBody.string());
        }
    }

    static final class ByteConverter implements Converter {
        static final ByteConverter INSTANCE = new ByteConverter();

        ByteConverter() {
        }

        @Override
        public Object convert(Object value) throws IOException {
            return convert((ResponseBody) value);
        }

        public static Byte convert(ResponseBody responseBody) throws IOException {
            // Accepts an optional sign and decimal digits in -128..127 only; "200" or " 5" with a
            // space throws NumberFormatException.
            return Byte.valueOf(responseBody.string());
        }
    }

    static final class CharacterConverter implements Converter {
        static final CharacterConverter INSTANCE = new CharacterConverter();

        CharacterConverter() {
        }

        @Override
        public Object convert(Object value) throws IOException {
            return convert((ResponseBody) value);
        }

        public static Character convert(ResponseBody responseBody) throws IOException {
            // string() consumes the body, so it cannot be read again afterwards.
            String string = responseBody.string();
            // Length counts UTF-16 units, so "ab" fails with "...but was 2", and a single emoji
            // stored as a surrogate pair also fails.
            if (string.length() == 1) {
                return Character.valueOf(string.charAt(0));
            }
            StringBuilder sb = new StringBuilder("Expected body of length 1 for Character conversion but was ");
            sb.append(string.length());
            throw new IOException(sb.toString());
        }
    }

    static final class DoubleConverter implements Converter {
        static final DoubleConverter INSTANCE = new DoubleConverter();

        DoubleConverter() {
        }

        @Override
        public Object convert(Object value) throws IOException {
            return convert((ResponseBody) value);
        }

        public static Double convert(ResponseBody responseBody) throws IOException {
            // Double.valueOf trims surrounding whitespace and also accepts forms such as "NaN",
            // "Infinity" and "1e3".
            return Double.valueOf(responseBody.string());
        }
    }

    static final class FloatConverter implements Converter {
        static final FloatConverter INSTANCE = new FloatConverter();

        FloatConverter() {
        }

        @Override
        public Object convert(Object value) throws IOException {
            return convert((ResponseBody) value);
        }

        public static Float convert(ResponseBody responseBody) throws IOException {
            // Out-of-range values do not throw; "1e40" becomes Float.POSITIVE_INFINITY.
            return Float.valueOf(responseBody.string());
        }
    }

    static final class IntegerConverter implements Converter {
        static final IntegerConverter INSTANCE = new IntegerConverter();

        IntegerConverter() {
        }

        @Override
        public Object convert(Object value) throws IOException {
            return convert((ResponseBody) value);
        }

        public static Integer convert(ResponseBody responseBody) throws IOException {
            // "2147483648" exceeds Integer.MAX_VALUE and throws NumberFormatException instead of
            // wrapping.
            return Integer.valueOf(responseBody.string());
        }
    }

    static final class LongConverter implements Converter {
        static final LongConverter INSTANCE = new LongConverter();

        LongConverter() {
        }

        @Override
        public Object convert(Object value) throws IOException {
            return convert((ResponseBody) value);
        }

        public static Long convert(ResponseBody responseBody) throws IOException {
            return Long.valueOf(responseBody.string());
        }
    }

    static final class ShortConverter implements Converter {
        static final ShortConverter INSTANCE = new ShortConverter();

        ShortConverter() {
        }

        @Override
        public Object convert(Object value) throws IOException {
            return convert((ResponseBody) value);
        }

        public static Short convert(ResponseBody responseBody) throws IOException {
            // Valid range is -32768..32767; "40000" throws NumberFormatException.
            return Short.valueOf(responseBody.string());
        }
    }

    static final class StringConverter implements Converter {
        static final StringConverter INSTANCE = new StringConverter();

        StringConverter() {
        }

        @Override
        public Object convert(Object value) throws IOException {
            return convert((ResponseBody) value);
        }

        public static String convert(ResponseBody responseBody) throws IOException {
            // The text is returned exactly as received, with no trimming or parsing.
            return responseBody.string();
        }
    }
}
