package o;

import android.os.Handler;
import android.os.Message;

/**
 * Handles every Message by calling MessageTarget.handle with the stored target, ignoring the
 * message's contents.
 */
public final class MessageHandlerCallback implements Handler.Callback {
    public final MessageTarget target;

    public MessageHandlerCallback(MessageTarget target) {
        this.target = target;
    }

    @Override
    public final boolean handleMessage(Message message) {
        return MessageTarget.handle(this.target);
    }
}
