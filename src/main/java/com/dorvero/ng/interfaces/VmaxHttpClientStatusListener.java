package com.dorvero.ng.interfaces;

import com.dorvero.ng.error.VmaxError;

import java.util.HashMap;

/** Result of an HTTP call: the body and response headers, or an error. */
public interface VmaxHttpClientStatusListener {

    void onSuccess(String response, HashMap<String, String> headers);

    void onFailure(VmaxError error);
}
