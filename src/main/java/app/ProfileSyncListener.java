/*
 * Deprecated callbacks for an updated profile JSON object and for initialization with an ID
 * string.
 */
package app;

import org.json.JSONObject;

@Deprecated
public interface ProfileSyncListener {

    void profileDataUpdated(JSONObject profile);

    void profileDidInitialize(String CleverTapID);
}
