package com.dorvero.ng.network;

import com.dorvero.ng.error.VmaxError;
import com.dorvero.ng.interfaces.VmaxHttpClientStatusListener;

import java.util.HashMap;

/** A status listener told only the response body, or the error message. */
public interface VmaxHttpClientTaskInterface extends VmaxHttpClientStatusListener {

    void onSuccess(String response);

    void onError(String err);

    @Override
    default void onSuccess(String response, HashMap<String, String> headers) {
        onSuccess(response);
    }

    @Override
    default void onFailure(VmaxError error) {
        onError(error != null ? error.getErrorDescription() : null);
    }
}
