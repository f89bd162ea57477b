package com.app.dream11.dream11;

import com.app.dream11.utils.NameValuePair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/** The UTM parameters the app was opened with, as name-value pairs. */
public class UTMParams {
    private final List<NameValuePair> namedValuePair = new ArrayList<>();

    /**
     * The utm_ parameters of an opened deep link (its parsed data), then utm_ref (stored from an
     * earlier link) and the install attribution's utm_ values where the link has none.
     */
    public UTMParams(String deeplink, JSONObject data, String utmRef, Map<String, Object> attributionData) {
        if (data != null) {
            Iterator<String> keys = data.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                if (key.startsWith("utm_")) add(key, data.optString(key));
            }
        }
        if (utmRef != null && !utmRef.isEmpty()) add("utm_ref", utmRef);
        if (attributionData != null) {
            for (Map.Entry<String, Object> entry : attributionData.entrySet()) {
                if (entry.getKey().startsWith("utm_") && entry.getValue() != null) add(entry.getKey(), entry.getValue().toString());
            }
        }
    }

    private void add(String name, String value) {
        if (getValueForName(name) == null) namedValuePair.add(new NameValuePair(name, value));
    }

    public List<NameValuePair> getNamedValuePair() {
        return namedValuePair;
    }

    /** The value of the first pair with that name, or null. */
    public String getValueForName(String name) {
        for (NameValuePair pair : namedValuePair) {
            if (pair.getName().equals(name)) return pair.getValue();
        }
        return null;
    }
}
