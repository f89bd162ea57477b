package com.dorvero.ng.interfaces;

import com.dorvero.ng.core.VmaxAdBreakConfiguration;

/** An ad that plays as an ad break. */
public interface VmaxAdBreak {

    void setVmaxAdBreakEventListener(VmaxAdBreakEventListener adBreakEventListener);

    void setVmaxBreakConfiguration(VmaxAdBreakConfiguration adBreakConfiguration);

    interface VmaxAdBreakEventListener {
    }
}
