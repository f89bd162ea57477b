package com.dorvero.ng.interfaces;

import com.dorvero.ng.model.VmaxAdsInsertionModel;

/** The live ad insertion module, loaded by name. */
public interface IVmaxAdsInsertionProcessor {

    void process(VmaxAdsInsertionModel vmaxAdsInsertionModel);

    void pauseProcessing();

    void resumeProcessing();

    void stopProcessing();
}
