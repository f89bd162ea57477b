package com.dorvero.ng.interfaces;

/** Result of caching a companion ad. */
public interface VmaxCompanionEventListener {

    void onPrepared();

    void onPrepareFailed();
}
