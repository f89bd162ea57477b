package com.dorvero.ng.request.vmaxRequestBuilder;

import com.dorvero.ng.request.VmaxRequest;

/** Builds a request from the ad spaces added to it. */
public interface VmaxRequestBuilder {

    VmaxRequest build();
}
