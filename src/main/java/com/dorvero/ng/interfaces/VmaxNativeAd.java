package com.dorvero.ng.interfaces;

/** A native ad whose video element can use a custom layout. */
public interface VmaxNativeAd {

    void setVideoAdElementCustomLayout(int layoutId);
}
