/*
 * Supplies json-smart containers. invoke creates a JSONObject and valueOf a JSONArray. The
 * three-argument setter puts a keyed value into an object, and the two-argument one appends to an
 * array. Both string lookups return NodeConstants.invoke whatever the key.
 */
package o;

import net.minidev.json.JSONArray;
import net.minidev.json.JSONObject;

public class JsonContainerFactory<T> extends restoreAllState<T> {
    protected JsonContainerFactory(restoreSaveState state) {
        super(state);
    }

    @Override
    public restoreAllState<dispatchOptionsItemSelected> Instrument(String str) {
        return NodeConstants.invoke;
    }

    @Override
    public restoreAllState<dispatchOptionsItemSelected> CampaignStorageManager$storage$2(String str) {
        return NodeConstants.invoke;
    }

    @Override
    public Object invoke() {
        return new JSONObject();
    }

    @Override
    public Object valueOf() {
        return new JSONArray();
    }

    /**
     * The cast throws ClassCastException if obj is not a JSONObject, and the array setter below
     * does the same for a JSONArray.
     */
    @Override
    public void CampaignStorageManager$storage$2(Object obj, String str, Object obj2) {
        ((JSONObject) obj).put(str, obj2);
    }

    @Override
    public void invoke(Object obj, Object obj2) {
        ((JSONArray) obj).add(obj2);
    }
}
