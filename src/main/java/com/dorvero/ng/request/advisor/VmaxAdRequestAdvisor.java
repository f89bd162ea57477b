package com.dorvero.ng.request.advisor;

import com.dorvero.ng.kotlin.io.swagger.client.models.ResponseBid;
import com.dorvero.ng.model.VmaxAdvisorResponse;
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute;

import java.util.List;

/** Decides whether an ad space may send a request, and learns from each request's outcome. */
public interface VmaxAdRequestAdvisor {

    VmaxAdvisorResponse isRequestAllowed(String tagId, List<VmaxRequestAttribute> requestAttributes);

    void onRequestFailed(String tagId, List<VmaxRequestAttribute> requestAttributes);

    void onResponseReceived(String tagId, List<VmaxRequestAttribute> requestAttributes, ResponseBid response);

    void onResponseConsumed(String tagId);
}
