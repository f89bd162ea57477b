/*
 * A RelativeLayout meant to be inflated from XML: it reads its ad settings from the VmaxAdView
 * styleable attributes and, when a non-empty tagId is given, sets up and requests an ad at once.
 * The setup asks the VmaxManager singleton for a VmaxAdSpace and applies the secure flag, click
 * browser, refresh interval and orientation to it. It then registers a listener and hands the
 * manager a request that holds only that ad space. When the ad is ready, the listener shows it
 * inside this view using the custom layout attribute. pauseAd, resumeAd and closeAd forward to the
 * ad space and do nothing until one has been created.
 */
package com.dorvero.ng.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.dorvero.ng.enums.AdClickBrowser;
import com.dorvero.ng.enums.Orientation;
import com.dorvero.ng.error.VmaxError;
import com.dorvero.ng.interfaces.VmaxAdEventListener;
import com.dorvero.ng.request.VmaxRequest;
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxAdspotRequestBuilder;
import com.dorvero.ng.utilities.VmaxLogger;

import kotlin.jvm.internal.Intrinsics;
import shared.R;

/**
 * Creates a VmaxAdSpace from the XML attributes of this view and shows its ad.
 */
public final class VmaxAdView extends RelativeLayout {
    private final Context context;
    /**
     * Stays null when attrs or tagId is missing, or when the manager returns no ad space; the
     * pause, resume and close methods check for this.
     */
    private VmaxAdSpace vmaxAdspace;
    private String tagId;
    /**
     * The field defaults below matter only when attrs is null. Otherwise the constructor
     * overwrites each one, using -1 for requestedOrientation rather than 0.
     */
    private Integer refreshRate = 0;
    private Boolean secure = false;
    /**
     * -1 matches neither 0 nor 1 in createAdSpace, so no click browser is set on the ad space.
     */
    private Integer clickBrowser = -1;
    private Integer requestedOrientation = 0;
    /**
     * -1 stands for "no layout given". customLayout is still passed to showAd as is, while the
     * native video layout is applied only when it is not -1.
     */
    private Integer customLayout = -1;
    private Integer nativeVideoAdElementCustomLayout = -1;
    private VmaxRequest vmaxRequest;

    public VmaxAdView(Context mContext, AttributeSet attrs) {
        super(mContext, attrs);
        this.context = mContext;
        // With a null AttributeSet nothing is read and no ad space is created, so the view stays
        // empty.
        if (attrs != null) {
            Intrinsics.checkNotNull(context);
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.VmaxAdView);
            Intrinsics.checkNotNullExpressionValue(ta, "context!!.obtainStyledAt\u2026, R.styleable.VmaxAdView)");
            if (ta != null) {
                tagId = ta.getString(R.styleable.VmaxAdView_tagId);
                refreshRate = ta.getInteger(R.styleable.VmaxAdView_refreshRate, 0);
                secure = ta.getBoolean(R.styleable.VmaxAdView_secure, false);
                VmaxLogger.Companion.showDebugLog("secure : " + secure);
                clickBrowser = ta.getInteger(R.styleable.VmaxAdView_clickBrowser, -1);
                VmaxLogger.Companion.showDebugLog("clickBrowser : " + clickBrowser);
                // With the attribute absent the default -1 maps to Orientation.UNKNOWN in
                // createAdSpace.
                requestedOrientation = ta.getInteger(R.styleable.VmaxAdView_requestedOrientation, -1);
                VmaxLogger.Companion.showDebugLog("clickBrowser : " + requestedOrientation);
                // getResourceId returns the -1 default when the attribute is missing or not a
                // resource reference.
                customLayout = ta.getResourceId(R.styleable.VmaxAdView_customLayout, -1);
                VmaxLogger.Companion.showDebugLog("customLayout : " + customLayout);
                nativeVideoAdElementCustomLayout = ta.getResourceId(R.styleable.VmaxAdView_nativeVideoAdElementCustomLayout, -1);
                VmaxLogger.Companion.showDebugLog("nativeVideoAdElementCustomLayout : " + nativeVideoAdElementCustomLayout);
                // Every read is done before recycle, because a TypedArray must not be used after
                // it is recycled.
                ta.recycle();
                String currentTagId = tagId;
                // getString returns null when tagId is absent. An absent or empty tag id only logs
                // a message.
                if (currentTagId != null && currentTagId.length() > 0) {
                    createAdSpace();
                } else {
                    VmaxLogger.Companion.showDebugLog("Kindly check TagId provided");
                }
            }
        }
    }

    /**
     * Called only from the constructor after tagId is checked to be non-empty. The order matters:
     * the listener is added before the request is processed, so no ready or error callback is
     * missed.
     */
    private void createAdSpace() {
        VmaxManager manager = VmaxManager.Companion.getInstance();
        Intrinsics.checkNotNull(manager);
        Intrinsics.checkNotNull(tagId);
        Intrinsics.checkNotNull(context);
        // If the manager returns null, the rest of the setup is skipped and the view shows
        // nothing.
        VmaxAdSpace vmaxAdSpace = manager.createVmaxAdSpace(tagId, context);
        vmaxAdspace = vmaxAdSpace;
        if (vmaxAdSpace != null) {
            Intrinsics.checkNotNull(vmaxAdspace);
            Boolean bool = secure;
            Intrinsics.checkNotNull(bool);
            vmaxAdspace.setSecure(bool);
            // Maps the attribute to a browser: 0 gives EMBEDED and 1 gives NATIVE. Any other
            // value, including the -1 default, leaves the ad space's own setting.
            if ((clickBrowser != null && clickBrowser.intValue() == 0)) {
                Intrinsics.checkNotNull(vmaxAdspace);
                vmaxAdspace.setAdClickBrowser(AdClickBrowser.EMBEDED);
            } else if ((clickBrowser != null && clickBrowser.intValue() == 1)) {
                Intrinsics.checkNotNull(vmaxAdspace);
                vmaxAdspace.setAdClickBrowser(AdClickBrowser.NATIVE);
            }
            Intrinsics.checkNotNull(vmaxAdspace);
            Integer num = refreshRate;
            Intrinsics.checkNotNull(num);
            // Passes the refreshRate attribute through unchanged; it is 0 when absent.
            vmaxAdspace.setRefreshInterval(num.intValue());
            // Maps the orientation attribute: -1 gives UNKNOWN, 1 PORTRAIT, 2 LANDSCAPE and 3
            // ADAPTIVE. 0 or any other value sets nothing; for example, an XML value of 2 yields
            // LANDSCAPE.
            if ((requestedOrientation != null && requestedOrientation.intValue() == -1)) {
                Intrinsics.checkNotNull(vmaxAdspace);
                vmaxAdspace.setRequestedAdOrientation(Orientation.UNKNOWN);
            } else if ((requestedOrientation != null && requestedOrientation.intValue() == 1)) {
                Intrinsics.checkNotNull(vmaxAdspace);
                vmaxAdspace.setRequestedAdOrientation(Orientation.PORTRAIT);
            } else if ((requestedOrientation != null && requestedOrientation.intValue() == 2)) {
                Intrinsics.checkNotNull(vmaxAdspace);
                vmaxAdspace.setRequestedAdOrientation(Orientation.LANDSCAPE);
            } else if ((requestedOrientation != null && requestedOrientation.intValue() == 3)) {
                Intrinsics.checkNotNull(vmaxAdspace);
                vmaxAdspace.setRequestedAdOrientation(Orientation.ADAPTIVE);
            }
            Intrinsics.checkNotNull(vmaxAdspace);
            vmaxAdspace.addAdEventListener(new VmaxAdEventListener() {
                @Override
                public void onAdReady(VmaxAdSpace vmaxAdSpace) {
                    VmaxLogger.Companion.showErrorLog("VmaxAdView :: Developer callback ::  onAdReady()");
                    // Removes every child of this view before the ad is shown in it, so views from
                    // an earlier showAd call in this view do not stay beside the new one.
                    removeAllViews();
                    Number num = nativeVideoAdElementCustomLayout;
                    // The native video layout is set only when the attribute gave a resource; the
                    // -1 default skips it.
                    if (!(num != null && num.intValue() == -1)) {
                        Intrinsics.checkNotNull(vmaxAdspace);
                        Number num2 = nativeVideoAdElementCustomLayout;
                        Intrinsics.checkNotNull(num2);
                        vmaxAdspace.setNativeVideoAdElementCustomLayout(num2.intValue());
                    }
                    Intrinsics.checkNotNull(vmaxAdspace);
                    VmaxAdView vmaxAdView = VmaxAdView.this;
                    Number num3 = customLayout;
                    Intrinsics.checkNotNull(num3);
                    // This view is passed as the container, with customLayout, which may be -1
                    // when the attribute was absent.
                    vmaxAdspace.showAd(vmaxAdView, num3.intValue());
                }

                @Override
                public void onAdError(VmaxAdSpace vmaxAdSpace, VmaxError vmaxError) {
                    String str;
                    Integer num;
                    VmaxLogger.Companion instance = VmaxLogger.Companion;
                    StringBuilder stringBuilder = new StringBuilder("VmaxAdView :: Developer callback ::  onAdError() :: ");
                    if (vmaxError != null) {
                        str = vmaxError.getErrorDescription();
                    } else {
                        str = null;
                    }
                    stringBuilder.append(str);
                    stringBuilder.append(" - ");
                    if (vmaxError != null) {
                        num = vmaxError.getErrorCode();
                    } else {
                        num = null;
                    }
                    stringBuilder.append(num);
                    String message = stringBuilder.toString();
                    instance.showErrorLog(message);
                }

                @Override
                public void onAdRefresh(VmaxAdSpace vmaxAdSpace) {
                    VmaxLogger.Companion.showErrorLog("VmaxAdView :: Developer callback ::  onAdRefresh()");
                }

                @Override
                public void onAdClick(VmaxAdSpace vmaxAdSpace) {
                    VmaxLogger.Companion.showErrorLog("VmaxAdView :: Developer callback ::  onAdClick()");
                }

                @Override
                public void onAdRender(VmaxAdSpace vmaxAdSpace) {
                    VmaxLogger.Companion.showErrorLog("VmaxAdView :: Developer callback ::  onAdRender()");
                }

                @Override
                public void onAdClose(VmaxAdSpace vmaxAdSpace) {
                    VmaxLogger.Companion.showErrorLog("VmaxAdView :: Developer callback ::  onAdClose()");
                    // INVISIBLE hides the ad but keeps this view's space in the layout.
                    setVisibility(View.INVISIBLE);
                }
            });
            VmaxManager builderManager = VmaxManager.Companion.getInstance();
            Intrinsics.checkNotNull(builderManager);
            VmaxAdspotRequestBuilder vmaxRequestBuilder = builderManager.createAdspotRequestBuilder();
            Intrinsics.checkNotNull(vmaxAdspace);
            // Builds a request holding only this view's ad space.
            vmaxRequest = vmaxRequestBuilder.addAdSpace(vmaxAdspace).build();
            if (vmaxRequest != null) {
                VmaxManager processingManager = VmaxManager.Companion.getInstance();
                Intrinsics.checkNotNull(processingManager);
                Intrinsics.checkNotNull(vmaxRequest);
                // The request is processed only when build returned one; otherwise no ad is
                // requested.
                processingManager.process(vmaxRequest);
            }
        }
    }

    /**
     * Does nothing when no ad space exists; resumeAd and closeAd follow the same rule.
     */
    public final void pauseAd() {
        VmaxAdSpace vmaxAdSpace = vmaxAdspace;
        if (vmaxAdSpace != null) {
            vmaxAdSpace.pauseAd();
        }
    }

    public final void resumeAd() {
        VmaxAdSpace vmaxAdSpace = vmaxAdspace;
        if (vmaxAdSpace != null) {
            vmaxAdSpace.resumeAd();
        }
    }

    public final void closeAd() {
        VmaxAdSpace vmaxAdSpace = vmaxAdspace;
        if (vmaxAdSpace != null) {
            vmaxAdSpace.closeAd();
        }
    }
}
