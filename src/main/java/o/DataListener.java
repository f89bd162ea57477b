package o;

import org.json.JSONObject;

/** Hears the engagement SDK's data; {@link #reset} removes the one set on the SDK. */
public interface DataListener {
    void onData(JSONObject data);

    static void reset() {
        ComputableLiveData.getInstance().setDataListener(null);
    }
}
