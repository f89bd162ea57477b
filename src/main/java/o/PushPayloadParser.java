package o;

import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.utils.killswitch.KillSwitchUtils;

import common.DeviceModuleFactory;
import common.StorageFactory;

import org.json.JSONObject;

/**
 * Reads the fields of a silent push's JSON payload, and applies a kill-switch push.
 */
public final class PushPayloadParser {

    private PushPayloadParser() {}

    /** The field's text; "" when it is missing. */
    public static String getString(JSONObject json, String key) {
        return json.optString(key, "");
    }

    /** The field's value; false when it is missing or not a boolean. */
    public static boolean getBoolean(JSONObject json, String key) {
        return json.optBoolean(key, false);
    }

    /**
     * Keeps the payload as the kill-switch config (its "actions") and runs it at once, as the app
     * does with the stored config at start.
     */
    public static void handleKillSwitch(String payload) {
        DreamApplication application = DreamApplication.getInstance();
        StorageFactory.INSTANCE.getStorage(application).putSerializable("REMOTE_KILL_SWITCH_CONFIG", payload);
        KillSwitchUtils.killSwitchConfigHandler(DeviceModuleFactory.create(application), application);
    }
}
