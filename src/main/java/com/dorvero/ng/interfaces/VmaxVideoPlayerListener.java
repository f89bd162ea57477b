package com.dorvero.ng.interfaces;

import com.dorvero.ng.error.VmaxError;

/** Callbacks from a video player plugin to its controller. */
public interface VmaxVideoPlayerListener {

    void onPrepared();

    void onPrepareError(VmaxError error);

    void onRendered();

    void onRenderError(VmaxError error);

    void onClicked();

    void onCompleted();

    void onPause();

    void onResume();

    void onClose(boolean payload);

    boolean shouldStartVideoImmediately();
}
