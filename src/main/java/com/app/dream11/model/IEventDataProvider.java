package com.app.dream11.model;

/**
 * The app's event data as handed to requests and services.
 */
public interface IEventDataProvider {
    /** The install attribution's data (AppsFlyer's conversion data, as AppFeature.setAppsFlyerData keeps it); none by default. */
    default java.util.Map<String, Object> getAppsFlyerData() {
        return java.util.Collections.emptyMap();
    }

    /** Keeps the latest attribution data, which getAppsFlyerData then gives. */
    default void setAppsFlyerData(java.util.Map<String, Object> data) {
    }
}
