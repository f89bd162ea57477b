/*
 * Holds one process-wide set of companion event receivers, created lazily, and looks receivers up
 * by slot id for VmaxCompanionHandler. Receivers add and remove themselves through register and
 * unregister. cleanup discards the set together with the static instance, so a later getInstance
 * starts empty.
 */
package com.dorvero.ng.videohelper.videoAdHelper.companions;

import com.dorvero.ng.utilities.VmaxLogger;

import java.util.HashSet;
import java.util.Set;

import util.SlotIdMatcher;

public final class VmaxCompanionRegistry {

    public static final Companion Companion = new Companion();
    private static VmaxCompanionRegistry companionRegistry;
    /**
     * A HashSet, so registering the same receiver twice keeps one entry; only cleanup sets it to
     * null.
     */
    private Set<VmaxCompanionEventReceiver> companionEventReceivers = new HashSet();

    private VmaxCompanionRegistry() {
    }

    /**
     * After cleanup, register and unregister on an old reference do nothing because the set is
     * null.
     */
    public final void cleanup() {
        if (this.companionEventReceivers != null) {
            Set set = this.companionEventReceivers;
            set.clear();
        }
        this.companionEventReceivers = null;
        companionRegistry = null;
    }

    /**
     * Returns the field itself, so callers hold the same set that register and unregister change.
     */
    public final Set<VmaxCompanionEventReceiver> getCompanionEventReceivers() {
        return this.companionEventReceivers;
    }

    /**
     * Returns null when no receiver is registered, and otherwise a new set that may be empty, so
     * callers must handle both. Receivers with null slot ids are skipped, and SlotIdMatcher makes
     * the match test itself.
     */
    public final Set<VmaxCompanionEventReceiver> getCompanionEventReceiversWithSlotId(String slotId) {
        Set<VmaxCompanionEventReceiver> matchingReceivers = null;
        VmaxLogger.Companion companion = VmaxLogger.Companion;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("VmaxCompanionRegistry :: getCompanionEventReceiversWithSlotId() ");
        stringBuilder.append(slotId);
        stringBuilder.append(" size : ");
        stringBuilder.append(this.companionEventReceivers.size());
        companion.showDebugLog(stringBuilder.toString());
        if (this.companionEventReceivers.size() > 0) {
            matchingReceivers = new HashSet<>();
            for (VmaxCompanionEventReceiver vmaxCompanionEventReceiver : this.companionEventReceivers) {
                VmaxLogger.Companion.showDebugLog("VmaxCompanionRegistry :: getCompanionEventReceiversWithSlotId() - checking in slotIds - "
                        + vmaxCompanionEventReceiver.getAdSlotIds());
                if (vmaxCompanionEventReceiver.getAdSlotIds() != null) {
                    Set adSlotIds = vmaxCompanionEventReceiver.getAdSlotIds();
                    if (SlotIdMatcher.matches(adSlotIds, slotId)) {
                        matchingReceivers.add(vmaxCompanionEventReceiver);
                    }
                }
            }
            VmaxLogger.Companion.showDebugLog("VmaxCompanionRegistry :: getCompanionEventReceiversWithSlotId() - receiverList : "
                    + matchingReceivers.size());
            return matchingReceivers;
        }
        return null;
    }

    /**
     * Receivers are added whatever slot ids they hold, including none; such receivers still get
     * paused and resumed but never match a slot.
     */
    public final void register(VmaxCompanionEventReceiver vmaxCompanionEventReceiver) {
        VmaxLogger.Companion companion = VmaxLogger.Companion;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("VmaxCompanionRegistry :: register() ");
        stringBuilder.append(vmaxCompanionEventReceiver.getAdSlotIds());
        companion.showDebugLog(stringBuilder.toString());
        if (this.companionEventReceivers != null) {
            Set set = this.companionEventReceivers;
            set.add(vmaxCompanionEventReceiver);
        }
    }

    public final void unregister(VmaxCompanionEventReceiver vmaxCompanionEventReceiver) {
        VmaxLogger.Companion companion = VmaxLogger.Companion;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("VmaxCompanionRegistry :: unregister() ");
        stringBuilder.append(vmaxCompanionEventReceiver.getAdSlotIds());
        companion.showDebugLog(stringBuilder.toString());
        if (this.companionEventReceivers != null) {
            Set set = this.companionEventReceivers;
            // The contains check only skips the remove call; removing an absent receiver would
            // leave the set unchanged either way.
            if (set.contains(vmaxCompanionEventReceiver)) {
                set = this.companionEventReceivers;
                set.remove(vmaxCompanionEventReceiver);
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final VmaxCompanionRegistry getInstance() {
            // Creates the registry on first use and again after each cleanup.
            if (VmaxCompanionRegistry.companionRegistry == null) {
                VmaxCompanionRegistry.companionRegistry = new VmaxCompanionRegistry();
            }
            return VmaxCompanionRegistry.companionRegistry;
        }
    }
}
