/*
 * Base parser whose parse method does nothing until a subclass overrides it.
 */
package o;

import android.content.Context;

import org.json.JSONObject;

public abstract class JsonDataParser {
    public void parse(JSONObject jSONObject, String str, Context context) {
    }
}
