/*
 * Gates ad requests on the ad spot's current status, which it looks up by tag id in the shared ad
 * spot manager. A request for a spot that is NOT_AVAILABLE or INACTIVE is refused with an error,
 * and every other status lets it through. The request lifecycle callbacks only check their
 * arguments.
 */
package com.dorvero.ng.request.advisor;

import com.dorvero.ng.enums.AdSpotStatus;
import com.dorvero.ng.error.VmaxCoreError;
import com.dorvero.ng.internal.VmaxAdSpotManager;
import com.dorvero.ng.kotlin.io.swagger.client.models.ResponseBid;
import com.dorvero.ng.model.VmaxAdvisorResponse;
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute;
import com.dorvero.ng.utilities.VmaxLogger;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;


public final class AdSpotStatusRequestAdvisor implements VmaxAdRequestAdvisor {
    @Override
    public VmaxAdvisorResponse isRequestAllowed(String tagId, List<VmaxRequestAttribute> requestAttributes) {
        Intrinsics.checkNotNullParameter(tagId, "tagId");
        Intrinsics.checkNotNullParameter(requestAttributes, "requestAttributes");

        // The manager instance must exist at this point; a null instance fails the not-null check
        // before any status lookup.
        VmaxAdSpotManager instance = VmaxAdSpotManager.Companion.getInstance();
        Intrinsics.checkNotNull(instance);
        AdSpotStatus adSpotStatus = instance.getAdSpotStatus(tagId);

        VmaxLogger.Companion.showDebugLog("AdSpotStatus :: " + adSpotStatus + " | tagid: " + tagId);

        // Any status other than NOT_AVAILABLE and INACTIVE allows the request with no error;
        // NOT_AVAILABLE yields error 1026 and INACTIVE yields 1025, so callers can tell the two
        // refusals apart.
        return (adSpotStatus == AdSpotStatus.NOT_AVAILABLE || adSpotStatus == AdSpotStatus.INACTIVE) ?
                (adSpotStatus == AdSpotStatus.NOT_AVAILABLE ?
                        new VmaxAdvisorResponse(false, new VmaxCoreError(1026, null, 2, null)) :
                        new VmaxAdvisorResponse(false, new VmaxCoreError(1025, null, 2, null)))
                : new VmaxAdvisorResponse(true, null);
    }

    /**
     * Failure, consumption and receipt do nothing beyond argument checks, so this advisor keeps no
     * per-request state.
     */
    @Override
    public void onRequestFailed(String tagId, List<VmaxRequestAttribute> reqAttributes) {
        Intrinsics.checkNotNullParameter(tagId, "tagId");
        Intrinsics.checkNotNullParameter(reqAttributes, "reqAttributes");
    }

    @Override
    public void onResponseConsumed(String tagId) {
        Intrinsics.checkNotNullParameter(tagId, "tagId");
    }

    @Override
    public void onResponseReceived(String tagId, List<VmaxRequestAttribute> reqAttributes, ResponseBid response) {
        Intrinsics.checkNotNullParameter(tagId, "tagId");
        Intrinsics.checkNotNullParameter(reqAttributes, "reqAttributes");
        Intrinsics.checkNotNullParameter(response, "response");
    }
}
