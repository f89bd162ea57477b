/*
 * Holds the settings for client-side ad insertion through IMA: whether it is enabled, the provider
 * name, whether the ad UI is shown and the ad tag URL. The class keeps its own enabled and
 * provider fields, and its overrides of the base accessors read and write these fields.
 */
package com.alneren.video.base;

import kotlin.jvm.internal.Intrinsics;


public class IMA extends CSAI {

    private boolean enabled;
    private final String provider;
    private boolean adUiEnabled;
    private String adTagUrl;

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public String getProvider() {
        return this.provider;
    }

    public boolean isAdUiEnabled() {
        return this.adUiEnabled;
    }

    public final String getAdTagUrl() {
        return this.adTagUrl;
    }

    public final void setAdTagUrl(String adTagUrl) {
        // A null URL makes the Kotlin check throw, so adTagUrl stays non-null once the object is
        // built.
        Intrinsics.checkNotNullParameter(adTagUrl, "<set-?>");
        this.adTagUrl = adTagUrl;
    }

    public IMA(boolean enabled, String provider, boolean adUiEnabled, String adTagUrl, DAISDKType daiSdkType) {
        super(enabled, provider, false, 4);
        Intrinsics.checkNotNullParameter(provider, "provider");
        Intrinsics.checkNotNullParameter(adTagUrl, "adTagUrl");
        Intrinsics.checkNotNullParameter(daiSdkType, "daiSdkType");
        this.enabled = enabled;
        this.provider = provider;
        this.adUiEnabled = adUiEnabled;
        this.adTagUrl = adTagUrl;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public IMA(boolean enabled, String provider, boolean adUiEnabled, String adTagUrl, DAISDKType daiSdkType, int mask) {
        // For IMA(), mask 31 sets all five bits: enabled false, provider from
        // CSAI.Companion.getIMA(), adUiEnabled true, adTagUrl "" and daiSdkType IMA_DAI_EXTENSION,
        // so the nulls passed in never reach the null checks.
        this((mask & 1) != 0 ? false : enabled,
                (mask & 2) != 0 ? CSAI.Companion.getIMA() : provider,
                (mask & 4) != 0 ? true : adUiEnabled,
                (mask & 8) != 0 ? "" : adTagUrl,
                (mask & 16) != 0 ? DAISDKType.IMA_DAI_EXTENSION : daiSdkType);
    }

    public IMA() {
        this(false, (String) null, false, (String) null, (DAISDKType) null, 31);
    }
}
