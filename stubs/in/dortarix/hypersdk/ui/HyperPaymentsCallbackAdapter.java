package in.dortarix.hypersdk.ui;

import in.dortarix.hypersdk.data.DortarixResponseHandler;
import org.json.JSONObject;

/**
 * Stands in for the payment vendor SDK's callback (the SDK is not served): each SDK event reaches
 * onEvent as JSON ("event", "error", "errorCode", "errorMessage", "payload").
 */
public abstract class HyperPaymentsCallbackAdapter {
    public abstract void onEvent(JSONObject json, DortarixResponseHandler handler);
}
