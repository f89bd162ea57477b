/*
 * Builds JSON adapters for Map types. create resolves the key and value types, picks an adapter
 * for each, and gets a constructor for the concrete map class. The inner MapAdapter reads either a
 * JSON object or an array of key-value pairs. It writes an object unless complex key serialization
 * is on and some key turns into a JSON array or object. Both adapters are wrapped in
 * RuntimeTypeAdapterWrapper along with their declared types.
 */
package app;

import com.nimbusds.jose.shaded.gson.JsonSyntaxException;
import com.nimbusds.jose.shaded.gson.internal.$Gson$Types;
import com.nimbusds.jose.shaded.gson.stream.JsonToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;

public final class MapTypeAdapterFactory implements JsonTypeAdapterFactory {
    private final ObjectConstructorFactory constructorConstructor;
    /**
     * When false, keys are always written as object names via String.valueOf; when true, each key
     * is first turned into a JSON tree to choose the output shape.
     */
    final boolean complexMapKeySerialization;

    public MapTypeAdapterFactory(ObjectConstructorFactory constructorFactory, boolean complexMapKeySerialization) {
        this.constructorConstructor = constructorFactory;
        this.complexMapKeySerialization = complexMapKeySerialization;
    }

    @Override
    public <T> JsonTypeAdapter<T> create(JsonConverter converter, JsonTypeToken<T> typeToken) {
        Type type = typeToken.getType();
        Class<? super T> rawType = typeToken.getRawType();
        // Non-Map raw types get null instead of an adapter.
        if (!Map.class.isAssignableFrom(rawType)) {
            return null;
        }
        // Index 0 is the key type and index 1 the value type; e.g. for Map<String, Integer> they
        // are String and Integer.
        Type[] keyAndValueTypes = $Gson$Types.getMapKeyAndValueTypes(type, rawType);
        return new MapAdapter(converter, keyAndValueTypes[0], getKeyAdapter(converter, keyAndValueTypes[0]), keyAndValueTypes[1], converter.getAdapter(JsonTypeToken.get(keyAndValueTypes[1])), this.constructorConstructor.get(typeToken));
    }

    private static JsonTypeAdapter<?> getKeyAdapter(JsonConverter converter, Type type) {
        // Boolean keys, primitive or boxed, get BOOLEAN_AS_STRING rather than the converter's
        // usual Boolean adapter.
        if (type == Boolean.TYPE || type == Boolean.class) {
            return BuiltInTypeAdapters.BOOLEAN_AS_STRING;
        }
        return converter.getAdapter(JsonTypeToken.get(type));
    }

    final class MapAdapter<K, V> extends JsonTypeAdapter {
        private final JsonTypeAdapter<K> keyAdapter;
        private final InstanceFactory<? extends Map<K, V>> constructor;
        private final JsonTypeAdapter<V> valueAdapter;

        public MapAdapter(JsonConverter converter, Type type, JsonTypeAdapter<K> keyTypeAdapter, Type type2, JsonTypeAdapter<V> valueTypeAdapter, InstanceFactory<? extends Map<K, V>> instanceFactory) {
            this.keyAdapter = new RuntimeTypeAdapterWrapper(converter, keyTypeAdapter, type);
            this.valueAdapter = new RuntimeTypeAdapterWrapper(converter, valueTypeAdapter, type2);
            this.constructor = instanceFactory;
        }

        @Override
        public void write(JsonStreamWriter writer, Object obj) throws IOException {
            writeMap(writer, (Map) obj);
        }

        @Override
        public Object read(JsonStreamReader reader) throws IOException {
            return readMap(reader);
        }

        /**
         * JSON null gives null. A JSON array is read as a sequence of two-element [key, value]
         * arrays, and anything else is read as an object whose names are keys. In both forms a
         * repeated key throws JsonSyntaxException, so {"a":1,"a":2} fails instead of keeping one
         * value.
         */
        public Map<K, V> readMap(JsonStreamReader reader) throws IOException {
            JsonToken token = reader.peek();
            if (token == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            // The map is built before branching, so both input forms fill the same kind of
            // instance.
            Map<K, V> map = this.constructor.construct();
            if (token == JsonToken.BEGIN_ARRAY) {
                reader.beginArray();
                while (reader.hasNext()) {
                    reader.beginArray();
                    K key = this.keyAdapter.read(reader);
                    // The inner endArray runs only after the put, so each pair must hold exactly a
                    // key then a value or the reader fails.
                    if (map.put(key, this.valueAdapter.read(reader)) == null) {
                        reader.endArray();
                    } else {
                        StringBuilder append = new StringBuilder("duplicate key: ");
                        append.append(key);
                        throw new JsonSyntaxException(append.toString());
                    }
                }
                reader.endArray();
                return map;
            }
            reader.beginObject();
            while (reader.hasNext()) {
                // The pending name is turned into a value token so the key adapter can read it
                // like any other value; e.g. name "42" can then be read by a numeric adapter.
                JsonReaderAccess.INSTANCE.promoteNameToValue(reader);
                K key2 = this.keyAdapter.read(reader);
                if (map.put(key2, this.valueAdapter.read(reader)) != null) {
                    StringBuilder append2 = new StringBuilder("duplicate key: ");
                    append2.append(key2);
                    throw new JsonSyntaxException(append2.toString());
                }
            }
            reader.endObject();
            return map;
        }

        public void writeMap(JsonStreamWriter writer, Map<K, V> map) throws IOException {
            if (map == null) {
                writer.nullValue();
            } else if (!MapTypeAdapterFactory.this.complexMapKeySerialization) {
                writer.beginObject();
                for (Map.Entry<K, V> entry : map.entrySet()) {
                    writer.name(String.valueOf(entry.getKey()));
                    this.valueAdapter.write(writer, entry.getValue());
                }
                writer.endObject();
            } else {
                // Every key is turned into a tree before anything is written, because the output
                // shape depends on whether any key is an array or object.
                ArrayList keys = new ArrayList(map.size());
                ArrayList values = new ArrayList(map.size());
                int i = 0;
                boolean hasComplexKeys = false;
                for (Map.Entry<K, V> entry2 : map.entrySet()) {
                    JsonTreeElement keyElement = this.keyAdapter.toJsonTree(entry2.getKey());
                    keys.add(keyElement);
                    values.add(entry2.getValue());
                    hasComplexKeys |= keyElement.isJsonArray() || keyElement.isJsonObject();
                }
                // E.g. a key that serializes to [1,2] with value "x" is written as [[[1,2],"x"]].
                if (hasComplexKeys) {
                    writer.beginArray();
                    int size = keys.size();
                    while (i < size) {
                        writer.beginArray();
                        JsonStreams.write((JsonTreeElement) keys.get(i), writer);
                        this.valueAdapter.write(writer, values.get(i));
                        writer.endArray();
                        i++;
                    }
                    writer.endArray();
                    return;
                }
                // Every key was a primitive or null, so a plain object is written with names from
                // keyToString.
                writer.beginObject();
                int size2 = keys.size();
                while (i < size2) {
                    writer.name(keyToString((JsonTreeElement) keys.get(i)));
                    this.valueAdapter.write(writer, values.get(i));
                    i++;
                }
                writer.endObject();
            }
        }

        /**
         * Numbers, booleans and strings become their text, and JSON null becomes the name "null";
         * e.g. key 3 gives "3". Arrays and objects never reach this method, since they force the
         * array form.
         */
        private static String keyToString(JsonTreeElement element) {
            if (element.isJsonPrimitive()) {
                JsonTreePrimitive primitive = element.getAsJsonPrimitive();
                if (primitive.isNumber()) {
                    return String.valueOf(primitive.getAsNumber());
                }
                if (primitive.isBoolean()) {
                    return Boolean.toString(primitive.getAsBoolean());
                }
                if (primitive.isString()) {
                    return primitive.getAsString();
                }
                throw new AssertionError();
            } else if (element.isJsonNull()) {
                return "null";
            } else {
                throw new AssertionError();
            }
        }
    }
}
