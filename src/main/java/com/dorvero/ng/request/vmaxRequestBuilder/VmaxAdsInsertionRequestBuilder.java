/*
 * Fills in one VmaxAdsInsertionRequest, created with the builder, through chained calls: each
 * method forwards its argument to that request and returns this. build hands back the same
 * instance rather than a copy. Calls made after build still change the request it returned, and
 * two build calls return one object. Ad spaces and bumper ad spaces go in through separate
 * methods.
 */
package com.dorvero.ng.request.vmaxRequestBuilder;

import com.dorvero.ng.core.VmaxAdSpace;
import com.dorvero.ng.enums.AdsRecurrence;
import com.dorvero.ng.request.VmaxAdsInsertionRequest;
import com.dorvero.ng.request.VmaxRequest;
import kotlin.jvm.internal.Intrinsics;


/**
 * Use to create vmaxAdsInsertionRequest.
 * @see VmaxAdsInsertionRequest
 * @see VmaxRequestBuilder
 */
public final class VmaxAdsInsertionRequestBuilder implements VmaxRequestBuilder {
  private VmaxAdsInsertionRequest vmaxAdsInsertionRequest = new VmaxAdsInsertionRequest();

  public final VmaxAdsInsertionRequestBuilder addAdSpace(VmaxAdSpace vmaxAdSpace) {
    Intrinsics.checkNotNullParameter(vmaxAdSpace, "vmaxAdSpace");
    // The request is held here as a VmaxRequest, so this calls the same addAdSpace that
    // VmaxAdBreakRequestBuilder uses. Bumper spaces instead go through addBumperAdSpace on the
    // insertion type.
    VmaxRequest vmaxAdsInsertionRequest = this.vmaxAdsInsertionRequest;
    Intrinsics.checkNotNull(vmaxAdsInsertionRequest);
    vmaxAdsInsertionRequest.addAdSpace(vmaxAdSpace);
    return this;
  }

  public final VmaxAdsInsertionRequestBuilder addBumperAdSpace(VmaxAdSpace vmaxBumperAdSpace) {
    Intrinsics.checkNotNullParameter(vmaxBumperAdSpace, "bumperAdSpace");
    VmaxAdsInsertionRequest vmaxAdsInsertionRequest = this.vmaxAdsInsertionRequest;
    Intrinsics.checkNotNull(vmaxAdsInsertionRequest);
    vmaxAdsInsertionRequest.addBumperAdSpace(vmaxBumperAdSpace);
    return this;
  }

  @Override
  public VmaxAdsInsertionRequest build() {
    return vmaxAdsInsertionRequest;
  }

  /**
   * Replaces any recurrence set earlier on the request, since the builder keeps no value of its
   * own.
   */
  public final VmaxAdsInsertionRequestBuilder setAdSpaceRecurrence(AdsRecurrence adsRecurrence) {
    Intrinsics.checkNotNullParameter(adsRecurrence, "adsRecurrence");
    VmaxAdsInsertionRequest vmaxAdsInsertionRequest = this.vmaxAdsInsertionRequest;
    Intrinsics.checkNotNull(vmaxAdsInsertionRequest);
    vmaxAdsInsertionRequest.setAdsRecurrence(adsRecurrence);
    return this;
  }

  /**
   * Durations pass through unchanged, with no range check here, and neither setter compares the
   * minimum with the maximum.
   */
  public final VmaxAdsInsertionRequestBuilder setMaxBreakDuration(int maxBreakDuration) {
    VmaxAdsInsertionRequest vmaxAdsInsertionRequest = this.vmaxAdsInsertionRequest;
    Intrinsics.checkNotNull(vmaxAdsInsertionRequest);
    vmaxAdsInsertionRequest.setMaxBreakDuration(maxBreakDuration);
    return this;
  }

  public final VmaxAdsInsertionRequestBuilder setMinBreakDuration(int minBreakDuration) {
    VmaxAdsInsertionRequest vmaxAdsInsertionRequest = this.vmaxAdsInsertionRequest;
    Intrinsics.checkNotNull(vmaxAdsInsertionRequest);
    vmaxAdsInsertionRequest.setMinBreakDuration(minBreakDuration);
    return this;
  }
}
