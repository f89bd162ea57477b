package o;

/**
 * What a Handler's messages are handed to (MessageHandlerCallback); true when it handled the message.
 */
public interface MessageTarget {
    boolean handle();

    static boolean handle(MessageTarget target) {
        return target.handle();
    }
}
