package com.dorvero.ng.request.vmaxRequestBuilder;

import com.dorvero.ng.core.VmaxAdSpace;
import com.dorvero.ng.request.VmaxRequest;
import kotlin.jvm.internal.Intrinsics;


/**
 * Use to create vmaxRequest.
 * @see VmaxRequest
 * @see VmaxRequestBuilder
 */
public final class VmaxAdspotRequestBuilder implements VmaxRequestBuilder {
  /**
   * Single request per builder; each addAdSpace call goes into this one object.
   */
  private VmaxRequest vmaxRequest = new VmaxRequest();

  /** Add a VmaxAdSpace to the request
   * @param vmaxAdSpace VmaxAdSpace to add.
   * @return VmaxAdspotRequestBuilder
   * @see com.dorvero.ng.core.VmaxAdSpace
   */
  public final VmaxAdspotRequestBuilder addAdSpace(VmaxAdSpace vmaxAdSpace) {
    Intrinsics.checkNotNullParameter(vmaxAdSpace, "vmaxAdSpace");
    VmaxRequest vmaxRequest = this.vmaxRequest;
    Intrinsics.checkNotNull(vmaxRequest);
    vmaxRequest.addAdSpace(vmaxAdSpace);
    return this;
  }

  /**
   * Hands out this same instance on every call, so adding spaces afterwards alters requests
   * already returned.
   */
  @Override
  public VmaxRequest build() {
    return vmaxRequest;
  }
}
