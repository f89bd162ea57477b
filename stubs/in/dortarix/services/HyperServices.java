package in.dortarix.services;

import android.content.Context;
import androidx.fragment.app.FragmentActivity;
import in.dortarix.hypersdk.ui.HyperPaymentsCallbackAdapter;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for the payment vendor SDK's services (HyperServices: the card payment SDK, not
 * served; the card flow and the in-app UPI manager use it), a payment service: it never becomes initialised; initiate answers with a failed
 * initiate_result and process with a failed process_result, so no card is charged.
 */
public class HyperServices {
    private HyperPaymentsCallbackAdapter callback;

    public HyperServices(Context context) {
    }

    public boolean isInitialised() {
        return false;
    }

    public void initiate(JSONObject payload, HyperPaymentsCallbackAdapter callback) {
        this.callback = callback;
        callback.onEvent(failed("initiate_result"), null);
    }

    public void process(FragmentActivity activity, JSONObject payload) {
        if (callback != null) {
            callback.onEvent(failed("process_result"), null);
        }
    }

    public boolean onBackPressed() {
        return false;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void terminate() {
        callback = null;
    }

    private static JSONObject failed(String event) {
        try {
            return new JSONObject()
                    .put("event", event)
                    .put("error", true)
                    .put("errorCode", "FE007")
                    .put("errorMessage", "Card payment SDK not available")
                    .put("payload", new JSONObject().put("status", "failure"));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
