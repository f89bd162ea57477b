/*
 * Single-method callback that hands a JSONArray to its consumer.
 */
package o;

import org.json.JSONArray;

public interface JsonArrayCallback {
    void accept(JSONArray data);
}
