package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One slide of a Plotline story (written for {@link Story}'s "slidesData"): its id (sent back with
 * story actions as slideId), its media type ("IMAGE" or "VIDEO"), media url and background colour,
 * the keys a story fragment reads. Absent keys leave the field null.
 */
public class Space {
    public String slideId;
    public String type;
    public String url;
    public String backgroundColor;
    public JSONObject json = new JSONObject();
    /** The slide id, as a story search (GeneratedAdapter) matches it. */
    public String $values;

    public Space(JSONObject jsonObject) {
        this.json = jsonObject;
        this.slideId = jsonObject.optString("slideId", null);
        this.$values = this.slideId;
        this.type = jsonObject.optString("type", null);
        this.url = jsonObject.optString("url", null);
        this.backgroundColor = jsonObject.optString("backgroundColor", null);
    }

    public static List<Space> parseSlides(JSONArray jsonArray) {
        List<Space> list = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                list.add(new Space(jsonArray.getJSONObject(i)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    @Override
    public String toString() {
        return this.json.toString();
    }
}
