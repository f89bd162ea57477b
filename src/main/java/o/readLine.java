package o;

/** kotlinx.serialization's {@code DeserializationStrategy} under the name the tree's copies use. */
public interface readLine<T> {
}
