package o;

/** kotlinx.serialization's {@code SerializersModule} under the name the tree's copies use. */
public interface performGetLayoutInflater {
}
