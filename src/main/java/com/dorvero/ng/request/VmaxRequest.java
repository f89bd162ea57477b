/*
 * Collects ad spaces for one ad request, passes them to a VmaxSwaggerClient and takes its result
 * back as a VmaxRequestListener. On success it resets each ad space and assigns the returned ad
 * spots by case-insensitive tag id. The request advisors registered for each matched ad space then
 * see the response attributes and bid, and finally every ad space processes its spot. On failure,
 * or when no spots come back, each ad space gets a load failure. addAdSpace must be called before
 * processAdRequest, which otherwise only logs.
 */
package com.dorvero.ng.request;

import com.dorvero.ng.core.VmaxAdSpace;
import com.dorvero.ng.error.VmaxCoreError;
import com.dorvero.ng.error.VmaxCoreException;
import com.dorvero.ng.error.VmaxError;
import com.dorvero.ng.internal.VmaxAdSpot;
import com.dorvero.ng.request.advisor.VmaxAdRequestAdvisor;
import com.dorvero.ng.request.advisor.VmaxRequestAdvisorManager;
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute;
import com.dorvero.ng.utilities.VmaxLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.text.StringsKt;


public class VmaxRequest implements VmaxRequestListener {
    private int retryAttemptCount;
    private long timeout;
    private List<VmaxAdSpace> vmaxAdSpaceList;
    private VmaxRequestClient vmaxRequestClient;

    /**
     * Creates the list on first use; the same ad space can be added twice and is then notified
     * once per entry.
     */
    public final void addAdSpace(VmaxAdSpace vmaxAdSpace) {
        if (this.vmaxAdSpaceList == null) {
            this.vmaxAdSpaceList = new ArrayList();
        }
        List list = this.vmaxAdSpaceList;
        list.add(vmaxAdSpace);
    }

    public final List<VmaxAdSpace> getVmaxAdSpaceList() {
        return this.vmaxAdSpaceList;
    }

    @Override
    public void onProcessFailure(VmaxError vmaxError) {
        List<VmaxAdSpace> list = this.vmaxAdSpaceList;
        // Forwards the client's error unchanged to every ad space, with no ad spot attached.
        for (VmaxAdSpace vmaxAdSpace : list) {
            vmaxAdSpace.onLoadFailure(null, vmaxError);
        }
    }

    @Override
    public void onProcessSuccess(List<VmaxAdSpot> list, Map<String, List<VmaxRequestAttribute>> map) {
        try {
            List<VmaxAdSpace> adSpaces = this.vmaxAdSpaceList;
            if (adSpaces != null) {
                for (VmaxAdSpace vmaxAdSpace : adSpaces) {
                    vmaxAdSpace.resetAdSpaceOnAdResponse$VmaxNGCore_alneren();
                }
            }
        } catch (Exception e) {
            // Ignored; the response is still processed below.
        }
        // A null or empty spot list counts as no fill: every ad space gets error 1000 and none of
        // them processes a spot.
        if (list == null || list.isEmpty()) {
            List<VmaxAdSpace> adSpaces = this.vmaxAdSpaceList;
            for (VmaxAdSpace vmaxAdSpace : adSpaces) {
                vmaxAdSpace.onLoadFailure(null, new VmaxCoreError(1000, "No ad available"));
            }
        } else {
            for (VmaxAdSpot vmaxAdSpot : list) {
                List<VmaxAdSpace> adSpaces = this.vmaxAdSpaceList;
                for (VmaxAdSpace vmaxAdSpace : adSpaces) {
                    // Matching ignores case, e.g. an ad space tagged "ABC" takes a spot tagged
                    // "abc"; an ad space takes a spot only while it reports none, so a later spot
                    // with the same tag does not replace the first.
                    if (StringsKt.equals(vmaxAdSpace.getTagId(),
                            vmaxAdSpot != null ? vmaxAdSpot.getTagId() : null, true) && vmaxAdSpace.getVmaxAdspot() == null) {
                        VmaxRequestAdvisorManager advisorManager = VmaxRequestAdvisorManager.Companion.getInstance();
                        List<VmaxAdRequestAdvisor> advisorList = advisorManager.getAdvisorList(vmaxAdSpace);
                        // Advisors are consulted only when the client sent an attribute map
                        // holding this ad space's tag id; each one gets the tag id, its attribute
                        // list and the spot's bid.
                        if (map != null && advisorList != null) {
                            for (VmaxAdRequestAdvisor advisor : advisorList) {
                                if (map.containsKey(vmaxAdSpace.getTagId())) {
                                    String tagId = vmaxAdSpace.getTagId();
                                    List<VmaxRequestAttribute> attributes = map.get(vmaxAdSpace.getTagId());
                                    advisor.onResponseReceived(tagId, attributes, vmaxAdSpot.getResponseBid());
                                }
                            }
                        }
                        vmaxAdSpace.setVmaxAdspot(vmaxAdSpot);
                    }
                }
            }
            // Runs for all ad spaces, including ones that matched no spot.
            List<VmaxAdSpace> adSpaces = this.vmaxAdSpaceList;
            for (VmaxAdSpace vmaxAdSpace : adSpaces) {
                vmaxAdSpace.processVmaxAdspot();
            }
        }
    }

    /**
     * Both checks throw into this method's own catch, so the caller sees no exception; the problem
     * is only logged and printed, and no ad space is notified.
     */
    public final void processAdRequest() {
        try {
            if (this.vmaxAdSpaceList == null) {
                String str = "Cannot process request as VmaxAdSpace is not added to request";
                VmaxLogger.Companion.showErrorLog(str);
                throw new VmaxCoreException(str);
            }
            List list = this.vmaxAdSpaceList;
            if (list.isEmpty()) {
                String str = "Cannot process request as VmaxAdSpace is not added to request";
                VmaxLogger.Companion.showErrorLog(str);
                throw new VmaxCoreException(str);
            }
            // A new client is made on each call and gets this object as its listener, so results
            // come back through onProcessSuccess or onProcessFailure.
            this.vmaxRequestClient = new VmaxSwaggerClient();
            VmaxRequestClient vmaxRequestClient = this.vmaxRequestClient;
            List list2 = this.vmaxAdSpaceList;
            vmaxRequestClient.processAdRequest(list2, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setRetryAttemptCount(int retryAttemptCount) {
        this.retryAttemptCount = retryAttemptCount;
    }

    public final void setTimeout(long timeout) {
        this.timeout = timeout;
    }
}
