/*
 * Stands in for the engagement SDK's widget fetch (the SDK is not served), as
 * so/plotline/insights/PlotlineWidget.java starts it: finds the widget data saved for the element
 * id (the SDK's last received widget data, else the widget_data table) and hands its first entry,
 * as a WidgetResponse, to the listener; null when there is none.
 */
package o;

import android.content.Context;
import android.os.AsyncTask;

import java.util.List;

import org.json.JSONArray;

public class WidgetFetchTask extends AsyncTask<Void, Void, WidgetResponse> {
    public interface Listener {
        void onResponse(WidgetResponse response);
    }

    private final String elementId;
    private final Listener listener;

    public WidgetFetchTask(Context context, String elementId, Listener listener) {
        this.elementId = elementId;
        this.listener = listener;
    }

    @Override
    protected WidgetResponse doInBackground(Void... voids) {
        try {
            ComputableLiveData core = ComputableLiveData.getInstance();
            WidgetData found = null;
            List<WidgetData> received = core.widgetData;
            for (WidgetData data : received) {
                if (elementId.equals(data.clientElementId)) {
                    found = data;
                }
            }
            if (found == null && core.getDatabase() != null) {
                found = core.getDatabase().getWidgetDataDao().getById(elementId);
            }
            if (found == null || found.widgetData == null) {
                return null;
            }
            JSONArray entries = new JSONArray(found.widgetData);
            return entries.length() == 0 ? null : new WidgetResponse(entries.getJSONObject(0));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(WidgetResponse response) {
        listener.onResponse(response);
    }
}
