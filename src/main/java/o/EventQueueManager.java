/*
 * Abstract contract for a queue that gathers events by group, sends them, handles JSON replies,
 * and can be flushed or stopped. The impression-error path runs asynchronously and returns a
 * Future that callers can wait on.
 */
package o;

import android.content.Context;

import com.clevertap.android.sdk.events.EventGroup;

import java.util.concurrent.Future;

import org.json.JSONObject;

public abstract class EventQueueManager {
    public abstract void flush();

    public abstract Future<?> handleSendImpressionError(Context context, JSONObject jSONObject, int i);

    public abstract void prepare(Context context, EventGroup eventGroup);

    public abstract void processJson(JSONObject jSONObject, boolean z);

    public abstract void sendEvents(Context context, EventGroup eventGroup, String str);

    public abstract void stop();
}
