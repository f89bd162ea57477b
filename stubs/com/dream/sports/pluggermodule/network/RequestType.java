/*
 * Stands in for the plugin SDK's request types (RequestType), which no registry serves: the requests
 * the flag store and the sign-in session API make.
 */
package com.dream.sports.pluggermodule.network;

public enum RequestType {
    FETCH_FEATURE_FLAGS_POST,
    CHECK_SESSION,
    MARK_CONSENT
}
