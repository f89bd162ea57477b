/*
 * Saves and reads single string values in named private SharedPreferences files, reporting each
 * outcome to a ResultCallback before returning. The context must stay set until release().
 */
package platform;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesStorage implements DataStorage {

    private Context context;

    public SharedPreferencesStorage(Context context){
        this.context = context;
    }

    @Override
    public void saveData(String sharedValue, String theKey, String valueData, ResultCallback onDone) {
        final SharedPreferences.Editor editor = this.context.getSharedPreferences(sharedValue, Context.MODE_PRIVATE).edit();
        editor.putString(theKey, valueData);
        // commit writes synchronously and returns whether it succeeded; the callback gets the
        // written value on success, or an error message on failure.
        boolean valueUpdated = editor.commit();

        if (valueUpdated)
            onDone.onResult(true, valueData);
        else
            onDone.onResult(false, "Failed to write data");
    }

    @Override
    public void loadData(String sharedValue, String theKey, ResultCallback onDone) {

        final SharedPreferences prefs = this.context.getSharedPreferences(sharedValue, Context.MODE_PRIVATE);
        String value = null;
        try {
            // A missing key gives success with a null value. A stored non-string value makes
            // getString throw ClassCastException, which is reported as a failure with the
            // exception text.
            value = prefs.getString(theKey, null);
        }
        catch (Exception e) {
            onDone.onResult(false, e.toString());
            return;
        }

        onDone.onResult(true, value);

    }

    @Override
    public void release() {
        this.context = null;
    }

}
