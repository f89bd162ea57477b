/*
 * Lets a message or its builder report its type's default instance and whether it is initialized.
 */
package o;

public interface MessageOrBuilder {
    ProtoMessage getDefaultInstanceForType();

    boolean isInitialized();
}
