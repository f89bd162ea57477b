/*
 * Stands in for the engagement SDK's user-attribute fetch (the SDK is not served), as
 * so/plotline/insights/PlotlineWidget.java starts it: reads the stored values of the named
 * attributes from the SDK's database and hands them, by name, to the listener.
 */
package o;

import android.os.AsyncTask;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserAttributeFetchTask extends AsyncTask<Void, Void, Map<String, String>> {
    public interface Listener {
        void onAttributes(Map<String, String> attributes);
    }

    private final List<String> names;
    private final Listener listener;

    public UserAttributeFetchTask(List<String> names, Listener listener) {
        this.names = names;
        this.listener = listener;
    }

    public static void execute(UserAttributeFetchTask task) {
        TaskRunner.execute(task);
    }

    @Override
    protected Map<String, String> doInBackground(Void... voids) {
        Map<String, String> values = new HashMap<>();
        try {
            for (AttributeRecord record : ComputableLiveData.getInstance().getDatabase().attributeDao().getByNames(names)) {
                values.put(record.name, record.value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return values;
    }

    @Override
    protected void onPostExecute(Map<String, String> values) {
        listener.onAttributes(values);
    }
}
