/*
 * Scans stored states on a background thread for the entry whose key matches, then reports what it
 * found to a callback on the main thread. The constructor takes the key, an optional sub-key, the
 * states to scan and the callback. valueOf() fills the result fields (list, selection, group
 * index, child index), and onPostExecute hands them to the callback. When nothing matches, the
 * callback still runs, with a null list and selection and both indexes 0.
 */
package o;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class GeneratedAdapter extends AsyncTask {
    public final List<setFragmentManagerState> $values;
    /**
     * Child index handed to the callback. It stays 0 unless a sub-key match sets it.
     */
    public int valueOf = 0;
    /**
     * Group index: the position of the matched entry in its filtered list.
     */
    public int values = 0;
    public final values invoke;
    public String CampaignStorageManager$storage$2;
    public List<getDefaultSize2> InstrumentAction;
    public onRequery ah$a;
    public String Instrument;

    public interface values {
        void $values(List<getDefaultSize2> items, onRequery selection, int groupIndex, int childIndex);
    }

    /**
     * Runs after valueOf() finishes. With a null callback, the results are computed but discarded.
     */
    public void $values(Void result) {
        super.onPostExecute(result);
        values callback = this.invoke;
        if (callback != null) {
            callback.$values(this.InstrumentAction, this.ah$a, this.values, this.valueOf);
        }
    }

    public GeneratedAdapter(String key, String subKey, List<setFragmentManagerState> list, values callback) {
        this.CampaignStorageManager$storage$2 = key;
        this.Instrument = subKey;
        this.$values = list;
        this.invoke = callback;
    }

    @Override
    public Object doInBackground(Object[] objArr) {
        return valueOf();
    }

    @Override
    public void onPostExecute(Object obj) {
        $values((Void) obj);
    }

    public Void valueOf() {
        try {
            for (setFragmentManagerState state : this.$values) {
                // Each state holds a JSON array string, and every element becomes one impact
                // object.
                JSONArray jSONArray = new JSONArray(state.invoke);
                for (int i = 0; i < jSONArray.length(); i++) {
                    SpecialEffectsController$Operation$LifecycleImpact impact = new SpecialEffectsController$Operation$LifecycleImpact(jSONArray.getJSONObject(i));
                    if (impact.getInfo.invoke) {
                        // An impact older than its limit takes the expiry call instead of
                        // matching. For example, stored at 1,000 ms, now 5,000 ms and a limit of
                        // 3,000 ms gives an age of 4,000 > 3,000.
                        if (System.currentTimeMillis() - state.Instrument.longValue() > impact.MapInfo.longValue()) {
                            containedBeforeIndex.$values();
                        } else if (containsActiveFragment.invoke(impact.CampaignStorageManager$storage$2) && impact.getInfo.invoke) {
                            ArrayList arrayList = new ArrayList();
                            for (getDefaultSize2 item : impact.getInfo.CampaignStorageManager$storage$2) {
                                if (containsActiveFragment.invoke(item.$values)) {
                                    arrayList.add(item);
                                }
                            }
                            // The filtered list replaces the impact's list in place, keeping only
                            // items that pass containsActiveFragment.invoke. An empty result skips
                            // matching for this impact.
                            impact.getInfo.CampaignStorageManager$storage$2.clear();
                            impact.getInfo.CampaignStorageManager$storage$2.addAll(arrayList);
                            if (impact.getInfo.CampaignStorageManager$storage$2.size() != 0) {
                                for (getDefaultSize2 entry : impact.getInfo.CampaignStorageManager$storage$2) {
                                    // A later matching entry, in this or a later state, overwrites
                                    // the fields an earlier one set, so the last match wins.
                                    if (entry.Instrument.equals(this.CampaignStorageManager$storage$2)) {
                                        markStartedSpecialEffect info = impact.getInfo;
                                        List<getDefaultSize2> list = info.CampaignStorageManager$storage$2;
                                        this.InstrumentAction = list;
                                        this.ah$a = info.Instrument;
                                        this.values = list.indexOf(entry);
                                        this.valueOf = 0;
                                        if (this.Instrument != null) {
                                            for (Space space : entry.values) {
                                                // When no space matches subKey, valueOf stays 0
                                                // for this entry.
                                                if (space.$values.equals(this.Instrument)) {
                                                    this.valueOf = entry.values.indexOf(space);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Any exception ends the scan and returns null. Fields already set stay set and still
            // reach the callback.
            return null;
        } catch (Exception e) {
            return null;
        }
    }
}
