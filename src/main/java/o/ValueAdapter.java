/*
 * Base class for JSON type adapters. Subclasses supply streaming read and write, and the final
 * helpers route strings, Readers, Writers and Gson JsonElement trees through those two methods.
 * The text helpers wrap their input in a JsonReader or JsonWriter, while the tree helpers use
 * JsonTreeReader and JsonTreeWriter. nullSafe wraps an adapter so that JSON null and Java null map
 * to each other in both directions.
 */
package o;

import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.internal.bind.JsonTreeReader;
import com.google.gson.internal.bind.JsonTreeWriter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;

public abstract class ValueAdapter<T> {
    public abstract T read(JsonReader jsonInput) throws IOException;

    public abstract void write(JsonWriter jsonOutput, T t) throws IOException;

    public final void toJson(Writer out, T value) throws IOException {
        // Each call creates a new JsonWriter with default settings and passes the value to the
        // subclass's write.
        write(new JsonWriter(out), value);
    }

    public final ValueAdapter<T> nullSafe() {
        return new ValueAdapter<T>() {
            @Override
            public void write(JsonWriter writer, T value) throws IOException {
                if (value == null) {
                    writer.nullValue();
                } else {
                    ValueAdapter.this.write(writer, value);
                }
            }

            @Override
            public T read(JsonReader reader) throws IOException {
                // It peeks first so that a JSON null is consumed here and never reaches the
                // wrapped read; any other token is handed through untouched.
                if (reader.peek() != JsonToken.NULL) {
                    return ValueAdapter.this.read(reader);
                }
                reader.nextNull();
                return null;
            }
        };
    }

    public final String toJson(T value) {
        StringWriter stringWriter = new StringWriter();
        try {
            toJson(stringWriter, value);
            return stringWriter.toString();
        } catch (IOException e) {
            // An IOException from write is rethrown unchecked as AssertionError, so callers of
            // this overload need no throws clause.
            throw new AssertionError(e);
        }
    }

    public final JsonElement toJsonTree(T value) {
        try {
            JsonTreeWriter treeWriter = new JsonTreeWriter();
            write(treeWriter, value);
            // get() returns the single tree that write built; IO failures are rethrown unchecked
            // as JsonIOException.
            return treeWriter.get();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    public final T fromJson(Reader in) throws IOException {
        return read(new JsonReader(in));
    }

    public final T fromJson(String json) throws IOException {
        return fromJson(new StringReader(json));
    }

    public final T fromJsonTree(JsonElement jsonTree) {
        try {
            // JsonTreeReader walks the element tree, so the subclass's read works the same on
            // trees as on text.
            return read(new JsonTreeReader(jsonTree));
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }
}
