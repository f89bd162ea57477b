/*
 * Fans attribute values out to registered listeners, each of which asks for a fixed list of keys.
 * register adds a dispatcher to the shared list held by ComputableLiveData. dispatch turns a JSON
 * object into string values and gives each listener only the keys it asked for.
 */
package o;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AttributeDispatcher {
    public AttributeListener listener;
    public List<String> keys;

    public interface AttributeListener {
        void onAttributes(Map<String, String> map);
    }

    public AttributeDispatcher(List<String> keys, AttributeListener listener) {
        this.listener = listener;
        this.keys = keys;
    }

    public static void register(AttributeDispatcher adapter) {
        ComputableLiveData.getInstance().getListeners().add(adapter);
    }

    public static void dispatch(JSONObject attributes) {
        // With no listeners, the JSON is not read at all.
        if (ComputableLiveData.getInstance().getListeners().size() == 0) {
            return;
        }
        Map<String, String> relevantAttributes = new HashMap<>();
        Iterator<String> attrs = attributes.keys();
        while (attrs.hasNext()) {
            String attributeKey = attrs.next();
            // A key whose value getString rejects is dropped silently.
            try {
                relevantAttributes.put(attributeKey, attributes.getString(attributeKey));
            } catch (JSONException e) {
            }
        }
        for (AttributeDispatcher a : ComputableLiveData.getInstance().getListeners()) {
            Map<String, String> data = new HashMap<>();
            for (String key : a.keys) {
                if (relevantAttributes.containsKey(key)) {
                    data.put(key, relevantAttributes.get(key));
                }
            }
            // For keys [a,c] and attributes {a:1,b:2}, the listener gets {a:"1"}. Listeners with
            // no matching key are not called, and an exception from one listener is printed
            // without stopping the rest.
            if (data.keySet().size() > 0) {
                try {
                    a.listener.onAttributes(data);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
    }
}
