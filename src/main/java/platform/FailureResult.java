/*
 * Converts between Map<String,Object> and JSON text using org.json. toJson and fromJson catch
 * every exception and return null instead. toMap, parseMap and parseList throw JSONException and
 * recursively turn nested JSONObject and JSONArray values into HashMaps and ArrayLists. Scalars
 * and JSONObject.NULL pass through unchanged, so JSON nulls appear as JSONObject.NULL in the
 * result, not as Java null.
 */
package platform;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FailureResult implements JsonConverter {

    @Override
    public String toJson(Map<String, Object> map) {

        String data = null;
        try {
            // The JSONObject is built from the map's entries; any exception leaves data at null.
            data =  new JSONObject(map).toString();
        }
        catch (Exception e){
            // unserializable input yields null
        }
        return data;
    }

    @Override
    public  Map<String, Object> fromJson(String string){
        try {
            JSONObject jsonObject = new JSONObject(string);
            return toMap(jsonObject);
        } catch (Exception e) {
            // unparsable input yields null
        }
        return null;
    }

    public  static  Map<String, Object> toMap(JSONObject object) throws JSONException {
        Map<String, Object> map = new HashMap<>();

        // A JSONObject.NULL argument gives an empty map; any other object is parsed recursively.
        if (object != JSONObject.NULL) {
            return parseMap(object);
        }
        return map;
    }

    public static  Map<String, Object> parseMap(JSONObject object) throws JSONException {
        Map<String, Object> map = new HashMap<String, Object>();

        Iterator<String> keysItr = object.keys();
        while(keysItr.hasNext()) {
            String key = keysItr.next();
            // Example: {"a":[1,{"b":2}]} becomes a map whose key a holds a list of 1 and a map
            // {b=2}.
            Object value = object.get(key);

            if (value instanceof JSONArray) {
                value = parseList((JSONArray) value);
            }
            else if (value instanceof JSONObject) {
                value = parseMap((JSONObject) value);
            }
            map.put(key, value);
        }
        return map;
    }

    public static  List<Object> parseList(JSONArray array) throws JSONException {
        List<Object> list = new ArrayList<Object>();
        for (int i = 0; i < array.length(); i++) {
            Object value = array.get(i);
            if (value instanceof JSONArray) {
                value = parseList((JSONArray) value);
            }
            else if (value instanceof JSONObject) {
                value = parseMap((JSONObject) value);
            }
            list.add(value);
        }
        return list;
    }
}
