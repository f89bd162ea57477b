/*
 * Gson type adapter that writes java.sql.Time values as 12-hour clock strings and reads them back;
 * it is registered through FACTORY. Both directions share one SimpleDateFormat per adapter,
 * guarded by synchronizing on the adapter, and both map JSON null to a null Time.
 */
package o;

import com.nimbusds.jose.shaded.gson.Gson;
import com.nimbusds.jose.shaded.gson.TypeAdapter;
import com.nimbusds.jose.shaded.gson.TypeAdapterFactory;
import com.nimbusds.jose.shaded.gson.reflect.TypeToken;
import com.nimbusds.jose.shaded.gson.stream.JsonReader;
import com.nimbusds.jose.shaded.gson.stream.JsonWriter;

import com.nimbusds.jose.shaded.gson.JsonSyntaxException;
import com.nimbusds.jose.shaded.gson.stream.JsonToken;

import java.io.IOException;
import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

final class SqlTimeTypeAdapter extends TypeAdapter {
    static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public <T> TypeAdapter<T> create(Gson converter, TypeToken<T> type) {
            // Matches only the exact raw type Time; returning null for any other type lets Gson
            // move on to its other factories.
            if (type.getRawType() == Time.class) {
                return new SqlTimeTypeAdapter();
            }
            return null;
        }
    };
    private final DateFormat format;

    private SqlTimeTypeAdapter() {
        // The pattern gives hour 1-12, minutes, seconds and an AM/PM marker, so 15:05:09 is
        // written as "03:05:09 PM". Parsing and formatting use the default locale and time zone.
        this.format = new SimpleDateFormat("hh:mm:ss a");
    }

    @Override
    public void write(JsonWriter writer, Object value) throws IOException {
        writeTime(writer, (Time) value);
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        return readTime(reader);
    }

    public Time readTime(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        String text = reader.nextString();
        try {
            Time time;
            // SimpleDateFormat keeps mutable state and is not thread-safe, so the shared instance
            // is only used under this lock.
            synchronized (this) {
                time = new Time(this.format.parse(text).getTime());
            }
            return time;
        } catch (ParseException e) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Failed parsing '");
            stringBuilder.append(text);
            stringBuilder.append("' as SQL Time; at path ");
            stringBuilder.append(reader.getPath());
            // Wraps the ParseException so that callers get a JSON syntax error naming the bad text
            // and its JSON path.
            throw new JsonSyntaxException(stringBuilder.toString(), e);
        }
    }

    public void writeTime(JsonWriter writer, Time time) throws IOException {
        if (time == null) {
            writer.nullValue();
            return;
        }
        String formatted;
        synchronized (this) {
            formatted = this.format.format(time);
        }
        writer.value(formatted);
    }
}
