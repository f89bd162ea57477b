package o;

/** A source of conversations that a {@link ConversationController} reads. */
public interface ConversationSource {
}
