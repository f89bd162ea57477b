/*
 * Records, off the main thread, a per-key index value in a database reached through the
 * ComputableLiveData singleton. doInBackground just runs save, and the stored value for a key only
 * moves upward.
 */
package app;

import android.os.AsyncTask;

import o.ComputableLiveData;
import o.doTabChanged;
import o.ensureContent;

public class StoredValueTask extends AsyncTask {
    public String key;
    public Integer value;

    public StoredValueTask(String key, Integer value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Object doInBackground(Object[] params) {
        return save();
    }

    // Inserts a new entry, or updates the stored one when the new value is larger.
    public Void save() {
        ComputableLiveData campaignStorage = ComputableLiveData.getInstance();
        // With no database yet, nothing is written and the call returns quietly.
        if (campaignStorage.getDatabase() == null) {
            return null;
        }
        try {
            ensureContent trackerDao = campaignStorage.getDatabase().storyViewDao();
            doTabChanged entity = trackerDao.getById(key);
            if (entity == null) {
                doTabChanged entity2 = new doTabChanged();
                entity2.storyId = key;
                entity2.lastViewedSlideIndex = value;
                entity2.lastUpdated = System.currentTimeMillis();
                trackerDao.insert(entity2);
            } else if (value != null && entity.lastViewedSlideIndex != null &&  value > entity.lastViewedSlideIndex) {
                trackerDao.update(key, value, System.currentTimeMillis());
            }
        } catch (Exception e) {
            // Any failure in the lookup or write is printed and swallowed, so the task still
            // completes with null.
            e.printStackTrace();
        }
        return null;
    }
}
