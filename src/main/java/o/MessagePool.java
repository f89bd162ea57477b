package o;

import com.app.dream11.dream11.messagepool.NotifyType;

/** A message of the app's message bus (common.MessageBroker), of one NotifyType. */
public abstract class MessagePool {
    private final NotifyType notifyType;

    protected MessagePool(NotifyType notifyType) {
        this.notifyType = notifyType;
    }

    public NotifyType getNotifyType() {
        return notifyType;
    }
}
