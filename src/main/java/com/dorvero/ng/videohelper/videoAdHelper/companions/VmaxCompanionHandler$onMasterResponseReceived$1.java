package com.dorvero.ng.videohelper.videoAdHelper.companions;

import com.dorvero.ng.interfaces.VmaxCompanionEventListener;

/**
 * Hands a companion cache to its receiver once the companion is prepared, so the receiver can show
 * it when the master ad renders. A failed companion leaves the receiver without one.
 */
final class VmaxCompanionHandler$onMasterResponseReceived$1 implements VmaxCompanionEventListener {

    private final VmaxCompanionCache companionCache;
    private final VmaxCompanionEventReceiver receiver;

    VmaxCompanionHandler$onMasterResponseReceived$1(VmaxCompanionCache companionCache, VmaxCompanionEventReceiver receiver) {
        this.companionCache = companionCache;
        this.receiver = receiver;
    }

    @Override
    public void onPrepared() {
        receiver.setCompanionCache(companionCache);
    }

    @Override
    public void onPrepareFailed() {
    }
}
