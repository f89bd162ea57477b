/*
 * Turns a bid response into ad spots for the listener. Each bid in the first seat bid becomes a
 * VmaxAdSpot keyed by its impression id, unless its markup is present but empty; such a bid counts
 * as no fill and is reported to the dampening advisors of its ad space. set supplies the request
 * attributes keyed by impression id and the ad spaces that getAdspots reads. Any failure, from an
 * empty response to any thrown exception, goes to the listener as error 1000.
 */
package com.dorvero.ng.internal;

import com.dorvero.ng.core.VmaxAdSpace;
import com.dorvero.ng.error.VmaxCoreError;
import com.dorvero.ng.kotlin.io.swagger.client.models.Response;
import com.dorvero.ng.kotlin.io.swagger.client.models.ResponseBid;
import com.dorvero.ng.request.advisor.DampeningRequestAdvisor;
import com.dorvero.ng.request.advisor.VmaxAdRequestAdvisor;
import com.dorvero.ng.request.advisor.VmaxRequestAdvisorManager;
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;

public final class VmaxAdspotFactory {
    /**
     * May be null; each callback below is guarded, so a null listener just drops results.
     */
    private final VmaxAdSpot.VmaxAdspotListener vmaxAdspotListener;

    private Map<String, List<VmaxRequestAttribute>> adspaceAllAttributeMap;

    private List<VmaxAdSpace> adSpaceList;

    public VmaxAdspotFactory(VmaxAdSpot.VmaxAdspotListener vmaxAdspotListener) {
        this.vmaxAdspotListener = vmaxAdspotListener;
        adspaceAllAttributeMap = new HashMap<>();
        adSpaceList = new ArrayList<>();
    }

    /**
     * A null map leaves both the map and the ad space list unchanged; the ad space list is stored
     * as given.
     */
    public final void set(Map<String, List<VmaxRequestAttribute>> adspaceAllAttributeMap, List<VmaxAdSpace> adSpaces) {
        if (adspaceAllAttributeMap == null) {
            return;
        }

        this.adspaceAllAttributeMap = adspaceAllAttributeMap;
        this.adSpaceList = adSpaces;
    }

    public final void getAdspots(Response response) {

        try {

            // A null seat bid array throws here, and the catch below reports it with the same
            // error.
            if (response == null || response.getSeatbid().length == 0 == true) {
                VmaxCoreError error = new VmaxCoreError(1000, "No ad available");
                if (vmaxAdspotListener != null) {
                    vmaxAdspotListener.onFailure(error);
                }
                return ;
            }
            List<VmaxAdSpot> vmaxAdSpotList = new ArrayList<VmaxAdSpot>();

            // Only the first seat bid is read; bids in later seats are ignored.
            for (ResponseBid mBid : response.getSeatbid()[0].getBid()) {
                // Null markup falls to the else branch and still yields an ad spot; only present
                // but empty markup is treated as a failed fill.
                if (mBid.getAdm() != null && mBid.getAdm().length() == 0) {
                    // A bid whose impression id has no recorded attributes is skipped without any
                    // report.
                    List<VmaxRequestAttribute> vmaxRequestAttributeList = adspaceAllAttributeMap.get(mBid.getImpid());
                    if (vmaxRequestAttributeList != null) {
                        // the ad space whose tag id matches the bid's impression id
                        VmaxAdSpace vmaxAdSpace = null;
                        for (VmaxAdSpace adSpace : adSpaceList) {
                            if (Objects.equals(adSpace.getTagId(), mBid.getImpid())) {
                                vmaxAdSpace = adSpace;
                                break;
                            }
                        }
                        if (vmaxAdSpace == null) {
                            // Caught by the outer catch, which abandons the whole response: ad
                            // spots already built are dropped and the listener gets onFailure
                            // instead.
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        List<VmaxAdRequestAdvisor> requestAdvisorList = VmaxRequestAdvisorManager.Companion.getInstance().getAdvisorList(vmaxAdSpace);

                        if (requestAdvisorList != null) {
                            for (VmaxAdRequestAdvisor requestAdvisor : requestAdvisorList) {
                                // Only dampening advisors learn of the empty fill; other advisor
                                // types are not called.
                                if (requestAdvisor instanceof DampeningRequestAdvisor) {
                                    requestAdvisor.onRequestFailed(mBid.getImpid(), vmaxRequestAttributeList);
                                }
                            }
                        }
                    }
                } else {
                    vmaxAdSpotList.add(new VmaxAdSpot(mBid.getImpid(), mBid));
                }
            }
            // The list can be empty when every bid was an empty fill, and that is still delivered
            // as success.
            if (vmaxAdspotListener != null) {
                vmaxAdspotListener.onAdSpotsReceived(vmaxAdSpotList);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            VmaxCoreError error = new VmaxCoreError(1000, "No ad available");
            if (vmaxAdspotListener != null) {
                vmaxAdspotListener.onFailure(error);
            }
            exception.printStackTrace();
        }
    }
}
