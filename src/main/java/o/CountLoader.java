/*
 * Background task that looks up stored counts for a list of element keys and gives a key-to-count
 * map to a callback when it finishes. doInBackground collects each key's id and queries the
 * IdCount DAO of the shared database. A null result or any exception yields an empty map instead,
 * so the callback never receives null.
 */
package o;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CountLoader extends AsyncTask {
    public final ResultCallback callback;
    public final List<ElementKey> keys;

    public interface ResultCallback {
        void onResult(Map<String, Integer> map);
    }

    public CountLoader(List<ElementKey> keys, ResultCallback callback) {
        this.keys = keys;
        this.callback = callback;
    }

    @Override
    public Object doInBackground(Object[] params) {
        return loadCounts();
    }

    public Map<String, Integer> loadCounts() {
        try {
            List<String> ids = new ArrayList<>();
            for (ElementKey elementKey : this.keys) {
                ids.add(elementKey.id);
            }
            List<IdCount> counts = ComputableLiveData.getInstance().getDatabase().getIdCountDao().getCounts(ids);
            if (counts == null) {
                return new HashMap();
            }
            Map<String, Integer> countMap = new HashMap<>();
            for (IdCount idCount : counts) {
                // If a key appears more than once in the result, the last count wins.
                countMap.put(idCount.key, idCount.count);
            }
            return countMap;
        } catch (Exception ex) {
            ex.printStackTrace();
            return new HashMap();
        }
    }

    @Override
    public void onPostExecute(Object result) {
        deliver((Map) result);
    }

    public void deliver(Map<String, Integer> result) {
        super.onPostExecute(result);
        // A null callback is allowed, and the result is then dropped.
        ResultCallback resultCallback = this.callback;
        if (resultCallback != null) {
            resultCallback.onResult(result);
        }
    }
}
