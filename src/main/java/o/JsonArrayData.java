package o;

import org.json.JSONArray;

/** A JSON array the engagement SDK processes ({@link DataProcessor}), and the callback that receives it. */
public class JsonArrayData {
    public final JSONArray array;

    public JsonArrayData(JSONArray array) {
        this.array = array;
    }

    public interface Callback {
        void onData(JSONArray data);
    }
}
