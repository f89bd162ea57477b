/*
 * Stands in for the IAB Open Measurement SDK (partner build "vmax"), which is not public. A plain
 * stand-in: sessions and events are accepted and do nothing; no measurement script runs.
 */
package com.iab.omid.library.vmax.adsession;

import android.webkit.WebView;

import java.util.List;

public final class AdSessionContext {
    private final AdSessionContextType adSessionContextType;

    private AdSessionContext(AdSessionContextType type) {
        this.adSessionContextType = type;
    }

    public static AdSessionContext createHtmlAdSessionContext(Partner partner, WebView webView, String contentUrl, String customReferenceData) {
        return new AdSessionContext(AdSessionContextType.HTML);
    }

    public static AdSessionContext createNativeAdSessionContext(Partner partner, String omidJsScriptContent,
            List<VerificationScriptResource> verificationScriptResources, String contentUrl, String customReferenceData) {
        return new AdSessionContext(AdSessionContextType.NATIVE);
    }

    public AdSessionContextType getAdSessionContextType() {
        return adSessionContextType;
    }
}
