package o;

/** kotlinx.serialization's {@code Decoder} under the name the stories layer models use; {@link StorylyJsonDecoder} is the one that reads JSON. */
public interface ValueDecoder {
}
