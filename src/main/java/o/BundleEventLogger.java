package o;

import android.os.Bundle;

/**
 * Sink for a named event together with its parameter bundle.
 */
public interface BundleEventLogger {
    void logEvent(String eventName, Bundle parameters);
}
