/*
 * Reads a timing pattern, per-step amplitudes and a repeat flag from a JSON object. Any absent key
 * keeps its default of three zeros or false. valid becomes true only when a pattern or amplitude
 * key exists, and the no-argument constructor keeps every default, so valid stays false there.
 */
package o;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LinearOutSlowInInterpolator {
    public long[] pattern = new long[]{0, 0, 0};
    public int[] values = new int[]{0, 0, 0};
    public boolean repeat = false;
    public boolean valid = false;

    public LinearOutSlowInInterpolator(JSONObject jSONObject) {
        try {
            JSONArray jSONArray;
            int i2;
            if (jSONObject.has("pattern")) {
                jSONArray = jSONObject.getJSONArray("pattern");
                this.pattern = new long[jSONArray.length()];
                for (i2 = 0; i2 < jSONArray.length(); i2 += 1) {
                    this.pattern[i2] = jSONArray.getLong(i2);
                }
            }
            if (jSONObject.has("amplitude")) {
                jSONArray = jSONObject.getJSONArray("amplitude");
                this.values = new int[jSONArray.length()];
                for (i2 = 0; i2 < jSONArray.length(); i2 += 1) {
                    // Each fraction is multiplied by 255 and truncated toward zero; for example,
                    // 0.5 becomes 127.
                    this.values[i2] = (int) (jSONArray.getDouble(i2) * 255.0d);
                }
            }
            if (jSONObject.has("repeat")) {
                this.repeat = jSONObject.getBoolean("repeat");
            }
            this.valid = jSONObject.has("pattern") || jSONObject.has("amplitude");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public LinearOutSlowInInterpolator() {
    }
}
