package com.dorvero.ng.vasthelper.interfaces;

import com.dorvero.ng.error.VmaxError;

/** Result of resolving a VAST ad (wrappers followed). */
public interface IVmaxVastHelperListener {

    void onComplete();

    void onFailure(VmaxError error);
}
