/*
 * Turns a viewability type into a new tracker bound to the given context, and each call returns a
 * fresh object so every ad keeps its own session state.
 */
package com.dorvero.viewability.internal.factory;

import android.content.Context;

import com.dorvero.ng.enums.AdViewabilityType;
import com.dorvero.ng.interfaces.viewability.VmaxAdViewability;

import kotlin.NoWhenBranchMatchedException;

public final class VmaxViewabilityFactory {
public static final VmaxViewabilityFactory INSTANCE;

public static final VmaxAdViewability getAdViewability(Context context, AdViewabilityType type) {
VmaxAdViewability viewability;
// A null type throws NullPointerException at this switch, as Java does for a switch on a null
// enum.
switch(type) {
case DISPLAY:
viewability = new VmaxDisplayAdViewability(context);
break;
case VIDEO:
viewability = new VmaxVideoAdViewability(context);
break;
case NATIVE:
viewability = new VmaxNativeAdViewability(context);
break;
default:
// An enum value added without a matching case fails here instead of returning null.
throw new NoWhenBranchMatchedException();
}

return viewability;
}

private VmaxViewabilityFactory() {
}

static {
VmaxViewabilityFactory instance = new VmaxViewabilityFactory();
INSTANCE = instance;
}
}
