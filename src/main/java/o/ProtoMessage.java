package o;

/**
 * A value that MessageOrBuilder holds or passes on; nothing here reads its members.
 */
public class ProtoMessage {
}
