package shared;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Builds a message from a coded reader or a ByteString. Malformed input throws
 * InvalidProtocolBufferException.
 */
public abstract interface MessageParser<MessageType>
{
    public abstract MessageType parseFrom(CodedInputReader data, ExtensionRegistryLookup extensionRegistry)  throws InvalidProtocolBufferException;
    public abstract MessageType parseFrom(ByteString data, ExtensionRegistryLookup extensionRegistry)  throws InvalidProtocolBufferException;
}
