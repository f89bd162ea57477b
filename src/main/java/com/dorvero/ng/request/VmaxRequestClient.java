package com.dorvero.ng.request;

import com.dorvero.ng.core.VmaxAdSpace;

import java.util.List;

/** Sends the ad request of a list of ad spaces and reports to the listener. */
public interface VmaxRequestClient {

    void processAdRequest(List<VmaxAdSpace> adSpaceList, VmaxRequestListener listener);
}
