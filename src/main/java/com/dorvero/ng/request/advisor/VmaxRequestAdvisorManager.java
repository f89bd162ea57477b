/*
 * Creates and keeps, for each ad space, a fresh list of three request advisors: cache, dampening
 * and ad spot status, in that order. The map from an ad space's object hash to its list is static
 * and is created together with the singleton in Companion.getInstance. So getInstance must run
 * before subscribeAll or getAdvisorList do anything. release clears and drops both, after which
 * subscribeAll stores nothing and getAdvisorList returns null until getInstance is called again.
 */
package com.dorvero.ng.request.advisor;

import com.dorvero.ng.core.VmaxAdSpace;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Keeps the request advisors of each ad space
 * */
public final class VmaxRequestAdvisorManager {
    public static final Companion Companion = new Companion(null);
    private static VmaxRequestAdvisorManager vmaxRequestAdvisorManager = null;
    private static Map<String, List<VmaxAdRequestAdvisor>> advisorMap = null;

    private VmaxRequestAdvisorManager() {
    }

    public VmaxRequestAdvisorManager(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * @return list of adRequestAdvisor
     * */
    private List<VmaxAdRequestAdvisor> createListOfAdvisors() {
        // Each call builds new advisor objects, so each ad space gets its own advisor instances.
        List<VmaxAdRequestAdvisor> list = new ArrayList<>();

        list.add(new CacheRequestAdvisor());
        list.add(new DampeningRequestAdvisor());
        list.add(new AdSpotStatusRequestAdvisor());

        return list;
    }

    public static final VmaxRequestAdvisorManager getInstance() {
        return Companion.getInstance();
    }

    /**
     * @param vmaxAdSpace adSpace object
     * @return List of VmaxAdRequestAdvisor associated with this vmaxAdSpace
     * */
    public final List<VmaxAdRequestAdvisor> getAdvisorList(VmaxAdSpace vmaxAdSpace) {
        Intrinsics.checkNotNullParameter(vmaxAdSpace, "vmaxAdSpace");

        Map<String, List<VmaxAdRequestAdvisor>> map = advisorMap;
        if (map != null) {
            Intrinsics.checkNotNull(map);
            // Returns null for an ad space that was never subscribed, or whose entry release
            // cleared.
            return map.get(vmaxAdSpace.getObjectHash());
        }

        return null;
    }

    public final void release() {
        Map<String, List<VmaxAdRequestAdvisor>> map = advisorMap;
        if (map != null) {
            map.clear();
        }

        advisorMap = null;
        vmaxRequestAdvisorManager = null;
    }

    /**
     * Subscribing all vmaxRequestAdvisor
     * Creating list of advisors and saving in map associated with objectHash
     * @param vmaxAdSpace adSpace object
     * */
    public final void subscribeAll(VmaxAdSpace vmaxAdSpace) {
        Intrinsics.checkNotNullParameter(vmaxAdSpace, "vmaxAdSpace");

        Map<String, List<VmaxAdRequestAdvisor>> map = advisorMap;
        if (map != null) {
            Intrinsics.checkNotNull(map);
            // Subscribing the same ad space again replaces its list with new advisors and drops
            // the old ones.
            map.put(vmaxAdSpace.getObjectHash(), createListOfAdvisors());
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public static void getInstance$annotations() {
        }

        public final VmaxRequestAdvisorManager getInstance() {
            // The map is created only together with a new singleton, so after release the next
            // call here rebuilds both, with the map empty.
            if (vmaxRequestAdvisorManager == null) {
                vmaxRequestAdvisorManager = new VmaxRequestAdvisorManager((DefaultConstructorMarker) null);

                advisorMap = new HashMap<>();
            }

            return vmaxRequestAdvisorManager;
        }
    }
}
