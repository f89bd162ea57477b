package com.dorvero.ng.interfaces;

/** An ad that the refresh handler may reload. */
public interface VmaxRefreshableAd {

    boolean shouldProcessRequest();
}
