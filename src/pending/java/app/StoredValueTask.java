package app;

import android.os.AsyncTask;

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
        LocalStorage campaignStorage = LocalStorage.getInstance();
        // Without an open database nothing is stored, and the task ends with null.
        if (campaignStorage.getDatabase() == null) {
            return null;
        }
        try {
            StoredValueDao trackerDao = campaignStorage.getDatabase().storedValueDao();
            StoredValue entity = trackerDao.find(key);
            if (entity == null) {
                StoredValue entity2 = new StoredValue();
                entity2.key = key;
                entity2.value = value;
                entity2.timestamp = System.currentTimeMillis();
                trackerDao.insert(entity2);
            } else if (value != null && entity.value != null &&  value > entity.value) {
                // Reached only when both values are non-null and the new one is strictly larger.
                // An equal or smaller value leaves the stored value and its timestamp unchanged.
                trackerDao.update(key, value, System.currentTimeMillis());
            }
        } catch (Exception e) {
            // A storage failure is printed and dropped, so the task still completes with null.
            e.printStackTrace();
        }
        return null;
    }
}
