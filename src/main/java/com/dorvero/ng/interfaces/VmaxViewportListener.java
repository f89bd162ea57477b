package com.dorvero.ng.interfaces;

/** Viewport changes of an ad view. */
public interface VmaxViewportListener {

    void viewEntereredViewport();

    void viewExitedViewport();

    void entersFirstTimeInViewport();
}
