package com.dorvero.ng.interfaces;

/** An ad that plays video: custom layout, media events and media load timeout. */
public interface VmaxVideoAd {

    void setOutStreamVideoAdElementCustomLayout(int layoutId);

    void setMediaAdEventListener(VmaxMediaAdEventListener mediaAdEventListener);

    default void setMediaLoadTimeout(Integer mediaLoadTimeout) {
    }

    interface VmaxVideoRefreshListener {
        void enableRefresh();
    }
}
