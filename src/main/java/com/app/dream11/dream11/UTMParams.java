package com.app.dream11.dream11;

import com.app.dream11.utils.NameValuePair;

import java.util.ArrayList;
import java.util.List;

/** The UTM parameters the app was opened with, as name-value pairs. */
public class UTMParams {
    private final List<NameValuePair> namedValuePair = new ArrayList<>();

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
