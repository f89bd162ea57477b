package internal;

/**
 * What a {@link JsonValueSerializer} is handed to write the values it holds.
 */
public interface SerializationContext {
    JsonValue serialize(Object src);
}
