package o;

/**
 * A value that EventHandler holds or passes on; nothing here reads its members.
 */
public class ConversationEvent {
}
