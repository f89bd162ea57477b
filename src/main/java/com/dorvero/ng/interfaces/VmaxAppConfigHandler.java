package com.dorvero.ng.interfaces;

import org.json.JSONObject;

/** Receives the app config block registered under a key. */
public interface VmaxAppConfigHandler {

    void onConfigReceived(JSONObject config);
}
