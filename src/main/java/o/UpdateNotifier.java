package o;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Singleton that keeps weak references to all registered update listeners
 * and notifies every one of them at once.
 */
public class UpdateNotifier {
    public static UpdateNotifier instance;

    public List<WeakReference<UpdateListener>> listeners = new ArrayList();

    public static UpdateNotifier getInstance() {
        if (instance == null) instance = new UpdateNotifier();
        return instance;
    }

    /**
     * Cleared references are skipped but stay in the list. An exception from one listener ends the
     * loop, so later listeners miss that round.
     */
    public void notifyListeners() {
        try {
            for (WeakReference<UpdateListener> weak : listeners) {
                UpdateListener listener = weak.get();
                if (listener != null) listener.onUpdate();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * No duplicate check: a listener added twice is notified twice.
     */
    public void addListener(WeakReference<UpdateListener> listener) {
        listeners.add(listener);
    }
}
