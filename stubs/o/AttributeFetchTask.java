/*
 * Stands in for the engagement SDK's attribute fetch (the SDK is not served), as
 * o/StoryPreloader.java starts it: reads the stored attribute records of the given names from the
 * SDK's database and hands them to the listener on the main thread.
 */
package o;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

public class AttributeFetchTask extends AsyncTask<Void, Void, List<AttributeRecord>> {
    public interface Listener {
        void onRecords(List<AttributeRecord> records);
    }

    private final List<String> names;
    private final Listener listener;

    public AttributeFetchTask(List<String> names, Object unused, Listener listener) {
        this.names = names;
        this.listener = listener;
    }

    @Override
    protected List<AttributeRecord> doInBackground(Void... voids) {
        try {
            List<AttributeRecord> records = ComputableLiveData.getInstance().getDatabase().attributeDao().getByNames(names);
            return records == null ? new ArrayList<>() : records;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    @Override
    protected void onPostExecute(List<AttributeRecord> records) {
        listener.onRecords(records);
    }
}
