/*
 * Callback interface that takes one ConversationEvent per handleEvent call.
 */
package o;

public interface EventHandler {
    void handleEvent(ConversationEvent event);
}
