package com.dorvero.ng.request;

import com.dorvero.ng.error.VmaxError;
import com.dorvero.ng.internal.VmaxAdSpot;
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute;

import java.util.List;
import java.util.Map;

/** Result of processing an ad request: the ad spots received with each space's attributes, or an error. */
public interface VmaxRequestListener {

    void onProcessSuccess(List<VmaxAdSpot> adSpots, Map<String, List<VmaxRequestAttribute>> requestAttributes);

    void onProcessFailure(VmaxError error);
}
