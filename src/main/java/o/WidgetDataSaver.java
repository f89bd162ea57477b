/*
 * Background task that groups a JSON array of entries by element id, turns each group into a
 * WidgetData row stamped with the current time, and replaces the stored widget data with those
 * rows. The rows are first posted to the main thread for ComputableLiveData and its optional
 * listener; then the table is cleared and refilled on the background thread. An entry is kept when
 * its config is enabled, its info is persistent, or it is not active.
 */
package o;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class WidgetDataSaver extends AsyncTask {
    public final JSONArray events;

    public interface WidgetDataListener {
        void onWidgetData(List<WidgetData> list);
    }

    public WidgetDataSaver(JSONArray events) {
        this.events = events;
    }

    @Override
    public Object doInBackground(Object[] unused) {
        return saveEvents();
    }

    public Void saveEvents() {
        final List<WidgetData> widgetDatas = new ArrayList<>();
        Map<String, JSONArray> map = new HashMap<>();
        // Group the raw entries by element id, skipping the ones that are filtered out
        for (int i = 0; i < this.events.length(); i++) {
            try {
                EventEntry entry = new EventEntry(this.events.getJSONObject(i));
                EventConfig config = entry.config;
                // For example, an entry that is active, not persistent and has a null or disabled
                // config is skipped. An entry that fails to parse is printed and skipped.
                if ((config != null && config.enabled) || entry.info.persistent || !entry.active) {
                    if (!map.containsKey(entry.elementId)) {
                        map.put(entry.elementId, new JSONArray());
                    }
                    map.get(entry.elementId).put(this.events.getJSONObject(i));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        try {
            // Row order follows HashMap key order, not the input order.
            for (String id : map.keySet()) {
                WidgetData state = new WidgetData();
                state.clientElementId = id;
                // Each row stores its group as JSON array text, with entries in their original
                // array order.
                state.widgetData = map.get(id).toString();
                state.lastUpdated = Long.valueOf(System.currentTimeMillis());
                widgetDatas.add(state);
            }
            // Listeners are notified before the database write, and any exception they throw is
            // swallowed.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    try {
                        ComputableLiveData.getInstance().onWidgetData(widgetDatas);
                        if (ComputableLiveData.getInstance().getWidgetDataListener() != null) {
                            ComputableLiveData.getInstance().getWidgetDataListener().onWidgetData(widgetDatas);
                        }
                    } catch (Exception e) {
                    }
                }
            });
            WidgetDataDao dao = ComputableLiveData.getInstance().getDatabase().getWidgetDataDao();
            WidgetData[] widgetData = widgetDatas.toArray(new WidgetData[widgetDatas.size()]);
            // Old rows are deleted before the new ones are inserted, and each of the two calls
            // runs its own transaction.
            dao.deleteAll();
            widgetDatas.size();
            EventLogger.flush();
            dao.insertAll(widgetData);
        } catch (Exception ex2) {
            ex2.printStackTrace();
        }
        // Always returns null; the work is done entirely through side effects.
        return null;
    }
}
