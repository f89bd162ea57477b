package o;

/** kotlinx.serialization's {@code SerialDescriptor} under the name the tree's copies use. */
public interface createByte {
}
