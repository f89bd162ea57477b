/*
 * Stands in for the VMAX SDK's Google Ad Manager video ad (GAM through the IMA SDK, an ad service
 * that is not to be had): registered with the SDK's registry like the other ad kinds, it is never
 * filled.
 */
package com.dorvero.vmaxgamvideohelper;

public final class VmaxAdGamVideoExo {
}
