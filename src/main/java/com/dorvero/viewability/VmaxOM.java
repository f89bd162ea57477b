/*
 * Activates the OM SDK once for the whole app and keeps the partner identity and the activation
 * result in static fields, so every caller sees the same state through the shared INSTANCE.
 * initialize must run before any ad session starts, because video sessions check isOMSdkActivated
 * and pass getPartner into their session context. getAdViewability hands out a new per-ad tracker
 * from the factory.
 */
package com.dorvero.viewability;

import android.content.Context;

import com.iab.omid.library.vmax.Omid;
import com.iab.omid.library.vmax.adsession.Partner;
import com.dorvero.ng.enums.AdViewabilityType;
import com.dorvero.ng.interfaces.viewability.VmaxAdViewability;
import com.dorvero.ng.interfaces.viewability.VmaxViewability;
import com.dorvero.ng.utilities.VmaxLogger;
import com.dorvero.viewability.internal.factory.VmaxViewabilityFactory;

public final class VmaxOM implements VmaxViewability {
public static final VmaxOM INSTANCE;

private static Partner partner;

private static boolean isOMSdkActivated;

private VmaxOM() {
}

public final Partner getPartner() {
return this.partner;
}

public final boolean isOMSdkActivated() {
return this.isOMSdkActivated;
}

@Override
public void initialize(Context context) {
try {

// The partner is created before activation, so whenever the activated flag ends up true the
// partner is already set.
this.partner = Partner.createPartner("vmax", "A-AN-4.0.45");
Omid.activate(context);
// The flag comes from asking the SDK after activation rather than being set to true, so it stays
// false if activation silently fails or if an exception skips this line.
this.isOMSdkActivated = Omid.isActive();
VmaxLogger.Companion friendlyObstruction = VmaxLogger.Companion;
friendlyObstruction.showDebugLog(this.isOMSdkActivated ? "Vmax_OM OM SDK is activated" : "Vmax_OM OM SDK is not activate");
}catch (Exception e){
e.printStackTrace();
VmaxLogger.Companion.showErrorLog("Vmax_OM Error Message : "+e.getMessage());
}

}

@Override
public String getVersion() {
return Omid.getVersion();
}

@Override
public VmaxAdViewability getAdViewability(Context context, AdViewabilityType viewabilityType) {
return VmaxViewabilityFactory.getAdViewability(context, viewabilityType);
}

static {
VmaxOM instance = new VmaxOM();
INSTANCE = instance;
}
}
