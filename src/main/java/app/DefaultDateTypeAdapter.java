/*
 * Gson type adapter that writes dates as text in one fixed format and reads them by trying a list
 * of formats, then ISO 8601. A DateAdapterFactory supplies the target date class and a transform
 * step that turns each parsed Date into that class. Its getFactory builds an adapter from either a
 * pattern string or date and time style constants, and registers it for that class through
 * TypeAdapters.newFactory. The format list is built once in a constructor and then shared by every
 * read and write under a lock on the list.
 */
package app;

import com.nimbusds.jose.shaded.gson.JsonSyntaxException;
import com.nimbusds.jose.shaded.gson.TypeAdapter;
import com.nimbusds.jose.shaded.gson.TypeAdapterFactory;
import com.nimbusds.jose.shaded.gson.internal.JavaVersion;
import com.nimbusds.jose.shaded.gson.internal.PreJava9DateFormatProvider;
import com.nimbusds.jose.shaded.gson.internal.bind.TypeAdapters;
import com.nimbusds.jose.shaded.gson.internal.bind.util.ISO8601Utils;
import com.nimbusds.jose.shaded.gson.stream.JsonReader;
import com.nimbusds.jose.shaded.gson.stream.JsonToken;
import com.nimbusds.jose.shaded.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class DefaultDateTypeAdapter<T extends Date> extends TypeAdapter {
    private final List<DateFormat> dateFormats;
    private final DateAdapterFactory<T> factory;

    /**
     * The byte parameter is ignored; it only gives this constructor a signature distinct from the
     * private one it forwards to.
     */
    DefaultDateTypeAdapter(DateAdapterFactory<T> dateAdapterFactory, String str, byte ignored) {
        this(dateAdapterFactory, str);
    }

    DefaultDateTypeAdapter(DateAdapterFactory<T> dateAdapterFactory, int dateStyle, int timeStyle, byte ignored) {
        this(dateAdapterFactory, dateStyle, timeStyle);
    }

    public abstract static class DateAdapterFactory<T extends Date> {
        private final Class<T> dateClass;
        public static final DateAdapterFactory<Date> DEFAULT = new DateAdapterFactory<Date>(Date.class) {
            @Override
            protected Date transform(Date date) {
                return date;
            }
        };

        /**
         * Converts each parsed Date into T; DEFAULT returns it unchanged.
         */
        protected abstract T transform(Date date);

        protected DateAdapterFactory(Class<T> cls) {
            this.dateClass = cls;
        }

        private TypeAdapterFactory createFactory(DefaultDateTypeAdapter<T> defaultDateTypeAdapter) {
            return TypeAdapters.newFactory(this.dateClass, defaultDateTypeAdapter);
        }

        /**
         * Builds a pattern-based adapter and wraps it in a factory that applies only to dateClass.
         */
        public final TypeAdapterFactory getFactory(String str) {
            return createFactory(new DefaultDateTypeAdapter<>(this, str, (byte) 0));
        }

        public final TypeAdapterFactory getFactory(int dateStyle, int timeStyle) {
            return createFactory(new DefaultDateTypeAdapter<>(this, dateStyle, timeStyle, (byte) 0));
        }
    }

    @Override
    public void write(JsonWriter writer, Object obj) throws IOException {
        writeDate(writer, (Date) obj);
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        return readDate(reader);
    }

    /**
     * When reading, formats are tried in list order: the US-locale style format first, then the
     * default-locale one only when the default locale is not US, then on Java 9 or later the
     * pre-Java 9 US format.
     */
    private DefaultDateTypeAdapter(DateAdapterFactory<T> dateAdapterFactory, int dateStyle, int timeStyle) {
        ArrayList arrayList = new ArrayList();
        this.dateFormats = arrayList;
        this.factory = dateAdapterFactory;
        arrayList.add(DateFormat.getDateTimeInstance(dateStyle, timeStyle, Locale.US));
        if (!Locale.getDefault().equals(Locale.US)) {
            this.dateFormats.add(DateFormat.getDateTimeInstance(dateStyle, timeStyle));
        }
        if (JavaVersion.isJava9OrLater()) {
            this.dateFormats.add(PreJava9DateFormatProvider.getUSDateTimeFormat(dateStyle, timeStyle));
        }
    }

    /**
     * Same ordering as the style constructor, but with no pre-Java 9 entry.
     */
    private DefaultDateTypeAdapter(DateAdapterFactory<T> dateAdapterFactory, String str) {
        ArrayList arrayList = new ArrayList();
        this.dateFormats = arrayList;
        this.factory = dateAdapterFactory;
        arrayList.add(new SimpleDateFormat(str, Locale.US));
        if (!Locale.getDefault().equals(Locale.US)) {
            this.dateFormats.add(new SimpleDateFormat(str));
        }
    }

    /**
     * A null date writes JSON null; otherwise only the first, US-locale format is used, so output
     * does not vary with the default locale.
     */
    public void writeDate(JsonWriter writer, Date date) throws IOException {
        if (date == null) {
            writer.nullValue();
            return;
        }
        DateFormat dateFormat = this.dateFormats.get(0);
        String formatted;
        // DateFormat holds mutable parse state, so use of the shared list is serialized by locking
        // it.
        synchronized (this.dateFormats) {
            formatted = dateFormat.format(date);
        }
        writer.value(formatted);
    }

    /**
     * A JSON null is consumed and returned as null without calling transform.
     */
    public T readDate(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        return this.factory.transform(parseDate(reader));
    }

    private Date parseDate(JsonReader reader) throws IOException {
        String name = reader.nextString();
        synchronized (this.dateFormats) {
            // A ParseException from one format is swallowed so the next is tried; the first format
            // that succeeds decides the result.
            for (DateFormat dateFormat : this.dateFormats) {
                try {
                    return dateFormat.parse(name);
                } catch (ParseException ignored) {
                }
            }
        }
        // Only when no format matches is ISO 8601 tried from position 0; if that also fails, a
        // JsonSyntaxException names the text and the reader's path.
        try {
            return ISO8601Utils.parse(name, new ParsePosition(0));
        } catch (ParseException e) {
            StringBuilder append = new StringBuilder("Failed parsing '");
            append.append(name);
            append.append("' as Date; at path ");
            append.append(reader.getPath());
            throw new JsonSyntaxException(append.toString(), e);
        }
    }

    /**
     * Shows the pattern for pattern-based adapters, otherwise the simple class name of the first
     * format.
     */
    @Override
    public String toString() {
        DateFormat dateFormat = this.dateFormats.get(0);
        if (dateFormat instanceof SimpleDateFormat) {
            StringBuilder append = new StringBuilder("DefaultDateTypeAdapter(");
            append.append(((SimpleDateFormat) dateFormat).toPattern());
            append.append(')');
            return append.toString();
        }
        StringBuilder append2 = new StringBuilder("DefaultDateTypeAdapter(");
        append2.append(dateFormat.getClass().getSimpleName());
        append2.append(')');
        return append2.toString();
    }
}
