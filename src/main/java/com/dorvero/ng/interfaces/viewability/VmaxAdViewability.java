package com.dorvero.ng.interfaces.viewability;

/** A viewability session of one ad. */
public interface VmaxAdViewability {

    void startSession(VmaxViewabilityMeta meta);

    void recordAdEvent(String event);

    void endSession();
}
