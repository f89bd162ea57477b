/*
 * Builds a RequestConfig from a JSON string, taking url as it stands and turning each object in
 * params into a RequestParam through JsonUtils and the given parser; malformed JSON makes the
 * JSONObject constructor throw JSONException.
 */
package o;

import java.util.ArrayList;

import events.EventJsonParser;

import o.RequestParam;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RequestConfig {
    /**
     * Set by parse to a list that is empty when params is absent, JSON null or empty.
     */
    public ArrayList params;
    public String url;

    public static RequestConfig parse(EventJsonParser eventJsonParser, String str) throws JSONException {
        JSONObject jSONObject = new JSONObject(str);
        RequestConfig requestConfig = new RequestConfig();
        ArrayList arrayList = new ArrayList();
        // An absent or JSON null url leaves the field null.
        requestConfig.url = jSONObject.isNull("url") ? null : jSONObject.getString("url");
        JSONArray jSONArray = jSONObject.isNull("params") ? null : jSONObject.getJSONArray("params");
        if (jSONArray != null && jSONArray.length() > 0) {
            int i = 0;
            while (i < jSONArray.length()) {
                JSONObject jSONObject2 = (JSONObject) JsonUtils.get(jSONArray, i);
                // Entries for which JsonUtils.get gives null are skipped, so the list can be
                // shorter than the array.
                if (jSONObject2 != null) {
                    arrayList.add((RequestParam) JsonUtils.fromJsonString(jSONObject2.toString(), eventJsonParser, RequestParam.class));
                }
                i++;
            }
        }
        requestConfig.params = arrayList;
        return requestConfig;
    }
}
