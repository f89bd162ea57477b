package com.dorvero.ng.network;

import com.dorvero.ng.error.VmaxError;
import com.dorvero.ng.interfaces.VmaxHttpClientStatusListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A status listener told the response with multi-valued headers, or an error code and message. */
public interface IGetUrlResponse extends VmaxHttpClientStatusListener {

    void urlSuccess(Map<String, List<String>> headerMap, String response);

    void urlError(int errorCode, String errorMsg);

    @Override
    default void onSuccess(String response, HashMap<String, String> headers) {
        Map<String, List<String>> headerMap = new HashMap<>();
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                headerMap.put(entry.getKey(), Collections.singletonList(entry.getValue()));
            }
        }
        urlSuccess(headerMap, response);
    }

    @Override
    default void onFailure(VmaxError error) {
        urlError(error != null ? error.getErrorCode() : 0, error != null ? error.getErrorDescription() : null);
    }
}
