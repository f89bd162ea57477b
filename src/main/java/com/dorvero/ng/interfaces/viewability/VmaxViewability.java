package com.dorvero.ng.interfaces.viewability;

import android.content.Context;

import com.dorvero.ng.enums.AdViewabilityType;

/** The viewability module, found by name at run time. */
public interface VmaxViewability {

    void initialize(Context context);

    String getVersion();

    VmaxAdViewability getAdViewability(Context context, AdViewabilityType viewabilityType);
}
