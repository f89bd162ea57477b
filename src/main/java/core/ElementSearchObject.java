package core;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An element looked for in a web page: the page's hostname (clientFragmentId) and the element's id
 * (clientElementId), as WebViewElementHelper's page script reads them.
 */
public class ElementSearchObject {
    public String clientFragmentId;
    public String clientElementId;

    public ElementSearchObject(String clientFragmentId, String clientElementId) {
        this.clientFragmentId = clientFragmentId;
        this.clientElementId = clientElementId;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("clientFragmentId", clientFragmentId);
            json.put("clientElementId", clientElementId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
