package o;

import android.os.Handler;
import android.os.Message;

/**
 * The handler callback of a ListenerSet: its flush message hands the set's pending flags to each
 * listener's finalizer (ListenerSet.handleFlushMessage).
 */
final class ListenerSetFlushCallback implements Handler.Callback {
    private final ListenerSet<?> listenerSet;

    ListenerSetFlushCallback(ListenerSet<?> listenerSet) {
        this.listenerSet = listenerSet;
    }

    @Override
    public boolean handleMessage(Message message) {
        return ListenerSet.handleFlushMessage(listenerSet);
    }
}
