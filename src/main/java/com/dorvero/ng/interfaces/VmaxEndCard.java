package com.dorvero.ng.interfaces;

/** An ad that may show an end card after its video. */
public interface VmaxEndCard {

    void setEndCardListener(VmaxEndCardListener endCardListener);

    interface VmaxEndCardListener {

        void onEndcardReady();

        void onEndcardRender();

        void onEndcardClick();

        void onEndcardSkip();

        void onEndcardComplete();

        void onEndcardClose();

        void onEndcardError();
    }
}
