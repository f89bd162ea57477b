package com.app.dream11.utils.killswitch;

/**
 * One parameter of a kill-switch action, read by Gson from the action's parameter JSON: the
 * operation, the stored key, its prefs file path and the JsonPath inside its value.
 */
public class KillSwitchParameter {
    private String key;
    private String path;
    private String jsonPath;
    private KillSwitchOperation operation;

    public String getKey() {
        return key;
    }

    public String getPath() {
        return path;
    }

    public String getJsonPath() {
        return jsonPath;
    }

    public KillSwitchOperation getOperation() {
        return operation;
    }
}
