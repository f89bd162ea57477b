package com.dorvero.ng.interfaces;

import com.dorvero.ng.error.VmaxError;

/** Callbacks from an ad helper to the ad that owns it. */
public interface VmaxAdHelperListener {

    void onPrepared();

    void onPrepareFailed(VmaxError error);

    void onRendered();

    void onRenderFailed(VmaxError error);

    void onClicked();

    void onClosed();

    default void onOrientationChanged(VmaxAd.RequestedOrientation requestedOrientation) {
    }
}
