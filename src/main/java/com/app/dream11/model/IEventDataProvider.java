package com.app.dream11.model;

/**
 * The app's event data as handed to requests and services.
 */
public interface IEventDataProvider {
    /** The install attribution's data (AppsFlyer's conversion data); its SDK is not in the build: none. */
    default java.util.Map<String, Object> getAppsFlyerData() {
        return java.util.Collections.emptyMap();
    }
}
