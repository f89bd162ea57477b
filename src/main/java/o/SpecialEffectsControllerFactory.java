/*
 * Holds one record of string fields plus an optional time range and reference event, filled either
 * field by field or from a JSONObject; fromArray turns a JSONArray of such objects into a list.
 * Absent keys leave their fields null, and a parse error is printed and stops filling the fields
 * that come after it.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SpecialEffectsControllerFactory {
    public String type;
    public String key;
    public String aggregate;
    public String relation;
    public String value;
    public String operator;
    public Long timerange;
    public String refEvent;

    public SpecialEffectsControllerFactory(JSONObject object) {
        try {
            if (object.has("type")) this.type = object.getString("type");
            if (object.has("key")) this.key = object.getString("key");
            if (object.has("aggregate")) this.aggregate = object.getString("aggregate");
            if (object.has("relation")) this.relation = object.getString("relation");
            if (object.has("value")) this.value = object.getString("value");
            if (object.has("operator")) this.operator = object.getString("operator");
            // A value whose string form is "null" leaves timerange null; otherwise getLong reads
            // it, so 3600 or "3600" both give 3600L.
            if (object.has("timerange") && !object.getString("timerange").equals("null"))
                this.timerange = Long.valueOf(object.getLong("timerange"));
            // refEvent stays null for an empty string as well as for "null".
            if (object.has("refevent") && !object.getString("refevent").equals("null") && !object.getString("refevent").isEmpty())
                this.refEvent = object.getString("refevent");
        } catch (Exception e) {
            // A failure, such as a non-numeric timerange, ends parsing at that key; fields set
            // before it keep their values and the object is still created.
            e.printStackTrace();
        }
    }

    /**
     * Sets the six string fields directly, leaving timerange and refEvent null.
     */
    public SpecialEffectsControllerFactory(String type, String key, String aggregate, String relation, String value, String operator) {

        this.type = type;
        this.key = key;
        this.aggregate = aggregate;
        this.relation = relation;
        this.value = value;
        this.operator = operator;
    }

    public static List<SpecialEffectsControllerFactory> fromArray(JSONArray array) {
        List<SpecialEffectsControllerFactory> list = new ArrayList();
        for (int i = 0; i < array.length(); i++) {
            try {
                // An element that is not a JSONObject is skipped with a printed trace, so the list
                // can be shorter than the array; an empty array gives an empty list.
                list.add(new SpecialEffectsControllerFactory(array.getJSONObject(i)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return list;
    }
}
