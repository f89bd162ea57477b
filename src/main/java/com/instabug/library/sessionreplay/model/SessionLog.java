package com.instabug.library.sessionreplay.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One session replay log: its type, its JSON form and when it was taken.
 */
public interface SessionLog {
    String getLogType();

    JSONObject getSrJsonRep() throws JSONException;

    long getTimestamp();
}
