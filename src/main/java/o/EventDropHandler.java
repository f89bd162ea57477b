/*
 * Callback contract for dropped log events, reported by count, reason and log source, plus a
 * ClientMetrics getter and a reset.
 */
package o;

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public interface EventDropHandler {
    void onEventDropped(long droppedCount, LogEventDropped.Reason reason, String logSource);

    ClientMetrics getBuilder();

    void reset();
}
