package internal;

import java.lang.reflect.Type;

/**
 * Writes one type as a {@link JsonValue}, registered with {@link JsonConverterBuilder}.
 */
public interface JsonValueSerializer {
    JsonValue serialize(Object src, Type type, SerializationContext context);
}
