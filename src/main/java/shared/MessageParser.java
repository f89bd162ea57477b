/*
 * Contract for turning protobuf input, given as a CodedInputStream or a ByteString, into a
 * MessageType with an ExtensionRegistryLite. Malformed input is reported by throwing
 * InvalidProtocolBufferException.
 */
package shared;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public abstract interface MessageParser<MessageType>
{
    public abstract MessageType parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry)  throws InvalidProtocolBufferException;
    public abstract MessageType parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)  throws InvalidProtocolBufferException;
}
