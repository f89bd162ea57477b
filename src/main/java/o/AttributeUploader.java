package o;

import java.util.Iterator;

import core.NetworkCalls;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uploads user attributes: they are merged into the SDK's user attributes and sent as
 * {@code {name, value}} rows (the rows of {@link AttributeRecord}).
 */
public final class AttributeUploader {
    private AttributeUploader() {
    }

    public static void upload(JSONObject attributes) {
        ComputableLiveData.getInstance().mergeUserAttributes(attributes);
        JSONArray rows = new JSONArray();
        try {
            Iterator<String> keys = attributes.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                rows.put(new JSONObject().put("name", key).put("value", String.valueOf(attributes.get(key))));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkCalls.sendAttributes(rows);
    }
}
