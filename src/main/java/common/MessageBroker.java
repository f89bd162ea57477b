package common;

import com.app.dream11.dream11.messagepool.NotifyType;

/**
 * The app's message bus: publish hands a message to the subscribers of its type
 * (DefaultMessageBroker is the app's one).
 */
public interface MessageBroker<T> {
    void publish(T message);

    void subscribe(NotifyType notifyType, Subscriber<T> subscriber);

    interface Subscriber<T> {
        void onMessage(T message);
    }
}
