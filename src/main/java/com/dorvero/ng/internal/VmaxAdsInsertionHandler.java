/*
 * Forwards resume, pause and destroy to the insertion processor given at construction, mapping
 * destroy onto its stopProcessing call; it keeps no other state.
 */
package com.dorvero.ng.internal;

import com.dorvero.ng.interfaces.IVmaxAdsInsertionProcessor;

public final class VmaxAdsInsertionHandler {
  private final IVmaxAdsInsertionProcessor adsInsertionProcessor;

  public final void resume() {
    adsInsertionProcessor.resumeProcessing();
  }

  public final void pause() {
    adsInsertionProcessor.pauseProcessing();
  }

  public final void destroy() {
    adsInsertionProcessor.stopProcessing();
  }

  public VmaxAdsInsertionHandler(IVmaxAdsInsertionProcessor adsInsertionProcessor) {
    this.adsInsertionProcessor = adsInsertionProcessor;
  }
}
