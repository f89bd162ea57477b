package com.dorvero.ng.interfaces;

import com.dorvero.ng.error.VmaxError;
import com.dorvero.ng.internal.VmaxAdsInsertionHandler;

/** Result of starting live ad insertion. */
public interface VmaxAdsInsertionProcessListener {

    void onSuccess(VmaxAdsInsertionHandler handler);

    void onError(VmaxError error);
}
