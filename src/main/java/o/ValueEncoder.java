package o;

/** kotlinx.serialization's {@code Encoder} under the name the stories layer models use (their serializers write nothing). */
public interface ValueEncoder {
}
