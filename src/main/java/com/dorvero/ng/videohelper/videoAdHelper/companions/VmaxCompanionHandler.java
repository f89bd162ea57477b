/*
 * Ties companion ad receivers to the lifecycle of a master video ad, through one lazily created
 * handler. The expected order is: onMasterRequested pauses every registered receiver.
 * onMasterResponseReceived then matches companions to receivers by slot id, starts caching and
 * records the chosen receivers in cacheShowMap under the ad. onMasterRendered shows them, and
 * onMasterClosed or onMasterFailure clears and resumes them and drops the ad's entry. Receivers
 * come from VmaxCompanionRegistry, and cacheShowMap is the only state kept between calls.
 */
package com.dorvero.ng.videohelper.videoAdHelper.companions;

import android.content.Context;
import android.text.TextUtils;

import com.dorvero.ng.interfaces.VmaxAd;
import com.dorvero.ng.utilities.VmaxLogger;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class VmaxCompanionHandler implements IVmaxCompanionCacheShowHandler {

    public static final Companion Companion = new Companion();

    /** The shared handler, for Kotlin callers (which cannot reach the Companion field). */
    public static VmaxCompanionHandler getInstance() {
        return Companion.getInstance();
    }
    private static VmaxCompanionHandler companionManager;
    /**
     * Maps each master ad to the receivers chosen for it in onMasterResponseReceived. An ad whose
     * response qualified no receiver never gets a key, so the rendered, closed and failure
     * callbacks do nothing for it.
     */
    private Map<VmaxAd, Set<VmaxCompanionEventReceiver>> cacheShowMap = new HashMap();

    private VmaxCompanionHandler() {
    }

    @Override
    public void onMasterClosed(VmaxAd vmaxAd) {
        VmaxLogger.Companion.showDebugLog("VmaxCompanionHandler :: onMasterClosed() ");
        Set<VmaxCompanionEventReceiver> set;
        boolean noReceivers = true;
        if (!(this.cacheShowMap == null || this.cacheShowMap.isEmpty())) {
            if (this.cacheShowMap.containsKey(vmaxAd)) {
                set = this.cacheShowMap.get(vmaxAd);
                if (!(set == null || set.isEmpty())) {
                    noReceivers = false;
                }
                if (!noReceivers) {
                    for (VmaxCompanionEventReceiver vmaxCompanionEventReceiver : set) {
                        // Each receiver is closed first. Its cache and selected slot are then
                        // cleared so a later response starts from nothing, and it is resumed,
                        // which undoes the pause from onMasterRequested.
                        vmaxCompanionEventReceiver.doClose("On_Master_Close");
                        vmaxCompanionEventReceiver.setCompanionCache(null);
                        vmaxCompanionEventReceiver.setSelectedCompanionSlotId(null);
                        vmaxCompanionEventReceiver.doResume();
                    }
                }
                // The entry is removed even when its set was empty, so a repeated close for the
                // same ad finds no key and only logs.
                this.cacheShowMap.remove(vmaxAd);
                VmaxLogger.Companion companion = VmaxLogger.Companion;
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("VmaxCompanionHandler :: onMasterClosed() - cacheShowMap.size() after removing master: ");
                stringBuilder.append(this.cacheShowMap.size());
                companion.showDebugLog(stringBuilder.toString());
            }
        }
    }

    @Override
    public void onMasterFailure(VmaxAd vmaxAd) {
        VmaxLogger.Companion.showDebugLog("VmaxCompanionHandler :: onMasterFailure() ");
        Set<VmaxCompanionEventReceiver> set;
        boolean noReceivers = true;
        if (!(this.cacheShowMap == null || this.cacheShowMap.isEmpty())) {
            if (this.cacheShowMap.containsKey(vmaxAd)) {
                set = this.cacheShowMap.get(vmaxAd);
                if (!(set == null || set.isEmpty())) {
                    noReceivers = false;
                }
                if (!noReceivers) {
                    for (VmaxCompanionEventReceiver vmaxCompanionEventReceiver : set) {
                        // Unlike onMasterClosed, no doClose is sent here: receivers are only
                        // cleared and resumed, and the ad's entry is dropped.
                        vmaxCompanionEventReceiver.setCompanionCache(null);
                        vmaxCompanionEventReceiver.setSelectedCompanionSlotId(null);
                        vmaxCompanionEventReceiver.doResume();
                    }
                }
                this.cacheShowMap.remove(vmaxAd);
            }
        }
    }

    @Override
    public void onMasterRendered(VmaxAd vmaxAd) {
        VmaxLogger.Companion companion = VmaxLogger.Companion;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("VmaxCompanionHandler :: onMasterRendered() - ");
        stringBuilder.append(this.cacheShowMap.size());
        companion.showDebugLog(stringBuilder.toString());
        Set<VmaxCompanionEventReceiver> set;
        boolean noReceivers = true;
        if (!(this.cacheShowMap == null || this.cacheShowMap.isEmpty())) {
            if (this.cacheShowMap.containsKey(vmaxAd)) {
                set = this.cacheShowMap.get(vmaxAd);
                if (!(set == null || set.isEmpty())) {
                    noReceivers = false;
                }
                if (!noReceivers) {
                    for (VmaxCompanionEventReceiver vmaxCompanionEventReceiver : set) {
                        // Each receiver is shown with the cache stored on it, not one from this
                        // call; if nothing has set that cache yet, the overlay receiver's doShow
                        // gets null and does nothing. The map entry is kept so the later close or
                        // failure can still find these receivers.
                        vmaxCompanionEventReceiver.doShow(vmaxCompanionEventReceiver.getCompanionCache());
                    }
                }
            }
        }
    }

    @Override
    public void onMasterRequested() {
        VmaxLogger.Companion.showDebugLog("VmaxCompanionHandler :: onMasterRequested() ");
        VmaxCompanionRegistry instance = VmaxCompanionRegistry.Companion.getInstance();
        // Slot matching needs the response, so at this point every registered receiver is paused;
        // onMasterResponseReceived later resumes those that do not qualify.
        Set<VmaxCompanionEventReceiver> set = instance != null ? instance.getCompanionEventReceivers() : null;
        if (set != null && !set.isEmpty()) {
            for (VmaxCompanionEventReceiver receiver : set) {
                receiver.doPause();
            }
        }
    }

    @Override
    public void onMasterResponseReceived(Context context, VmaxAd vmaxAd, List<com.dorvero.ng.vasthelper.model.Companion> list) {
        VmaxLogger.Companion.showDebugLog("VmaxCompanionHandler :: onMasterResponseReceived() ");
        // Proceeds only for a non-null, non-empty list. Otherwise every registered receiver is
        // resumed.
        if ((list == null || list.isEmpty() ? 1 : null) == null) {
            Set<VmaxCompanionEventReceiver> qualifiedReceivers = new HashSet<>();
            for (com.dorvero.ng.vasthelper.model.Companion companion : list) {
                VmaxLogger.Companion logger = VmaxLogger.Companion;
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("onMasterResponseReceived :: companions - ");
                stringBuilder.append(companion.adSlotID);
                stringBuilder.append(companion.staticResourceURL);
                logger.showDebugLog(stringBuilder.toString());
                // Companions with a null or empty slot id are logged but match no receiver.
                if (!TextUtils.isEmpty(companion.adSlotID)) {
                    VmaxCompanionRegistry instance = VmaxCompanionRegistry.Companion.getInstance();
                    Set<VmaxCompanionEventReceiver> companionEventReceiversWithSlotId = instance != null ? instance.getCompanionEventReceiversWithSlotId(companion.adSlotID) : null;
                    if (companionEventReceiversWithSlotId != null) {
                        // A receiver that matches several companions is visited once per
                        // companion, so it starts one cache per match and its selected slot id
                        // ends as the last match. With companions A then B and a receiver holding
                        // both ids, the slot id ends as B and two VmaxCompanionCache objects are
                        // built.
                        for (VmaxCompanionEventReceiver vmaxCompanionEventReceiver : companionEventReceiversWithSlotId) {
                            VmaxLogger.Companion.showDebugLog("VmaxCompanionHandler :: Qualified Companion - " + companion.adSlotID);
                            vmaxCompanionEventReceiver.setSelectedCompanionSlotId(companion.adSlotID);
                            VmaxCompanionCache vmaxCompanionCache = new VmaxCompanionCache(context);
                            vmaxCompanionCache.setCompanion(companion);
                            // Each receiver gets its own VmaxCompanionCache even when several
                            // share a slot id, and the cache call is handed a callback built from
                            // that cache and receiver.
                            vmaxCompanionCache.cache(new VmaxCompanionHandler$onMasterResponseReceived$1(vmaxCompanionCache, vmaxCompanionEventReceiver));
                        }
                        // The HashSet keeps each qualified receiver once, however many companions
                        // it matched.
                        qualifiedReceivers.addAll(companionEventReceiversWithSlotId);
                    }
                }
            }
            if (qualifiedReceivers.size() > 0) {
                Map map = this.cacheShowMap;
                // put replaces any earlier set stored for the same ad.
                map.put(vmaxAd, qualifiedReceivers);
            }
            // Receivers that got no companion for this master are resumed right away
            VmaxCompanionRegistry registry = VmaxCompanionRegistry.Companion.getInstance();
            Set<VmaxCompanionEventReceiver> companionEventReceivers = registry != null ? registry.getCompanionEventReceivers() : null;
            if (companionEventReceivers != null && !companionEventReceivers.isEmpty()) {
                for (VmaxCompanionEventReceiver vmaxCompanionEventReceiver : companionEventReceivers) {
                    if (!qualifiedReceivers.contains(vmaxCompanionEventReceiver)) {
                        vmaxCompanionEventReceiver.doResume();
                    }
                }
            }
            return;
        }
        // Reached for a null or empty list; nothing is added to cacheShowMap for this ad.
        VmaxCompanionRegistry registry = VmaxCompanionRegistry.Companion.getInstance();
        Set<VmaxCompanionEventReceiver> receivers = registry != null ? registry.getCompanionEventReceivers() : null;
        if (receivers != null && !receivers.isEmpty()) {
            for (VmaxCompanionEventReceiver receiver : receivers) {
                receiver.doResume();
            }
        }
    }

    /**
     * Clears and drops both the map and the static instance, so the next getInstance builds a
     * fresh handler with an empty map, while a reference kept to the old handler holds a null map.
     */
    public final void release() {
        VmaxLogger.Companion.showDebugLog("VmaxCompanionHandler :: release() ");
        if (this.cacheShowMap != null) {
            Map map = this.cacheShowMap;
            map.clear();
        }
        this.cacheShowMap = null;
        companionManager = null;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Builds the handler on the first call and again after each release, and returns the same
         * object otherwise.
         */
        public final VmaxCompanionHandler getInstance() {
            if (VmaxCompanionHandler.companionManager == null) {
                VmaxCompanionHandler.companionManager = new VmaxCompanionHandler();
            }
            return VmaxCompanionHandler.companionManager;
        }
    }
}
