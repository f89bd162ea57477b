package com.dorvero.ng.interfaces;

import com.dorvero.ng.core.VmaxAdSpace;
import com.dorvero.ng.error.VmaxError;

/** Publisher callbacks of an ad space. */
public interface VmaxAdEventListener {

    void onAdReady(VmaxAdSpace adSpace);

    void onAdError(VmaxAdSpace adSpace, VmaxError error);

    void onAdRender(VmaxAdSpace adSpace);

    void onAdClick(VmaxAdSpace adSpace);

    void onAdRefresh(VmaxAdSpace adSpace);

    void onAdClose(VmaxAdSpace adSpace);
}
