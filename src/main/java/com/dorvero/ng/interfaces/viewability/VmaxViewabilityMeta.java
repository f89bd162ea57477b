package com.dorvero.ng.interfaces.viewability;

/** What an ad hands its viewability session. */
public interface VmaxViewabilityMeta {
}
