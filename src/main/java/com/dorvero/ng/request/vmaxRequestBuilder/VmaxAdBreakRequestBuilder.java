/*
 * Collects ad spaces into one VmaxRequest created with the builder: addAdSpace forwards each space
 * and returns this for chaining. build returns that same instance rather than a copy, so later
 * additions still change it.
 */
package com.dorvero.ng.request.vmaxRequestBuilder;

import com.dorvero.ng.core.VmaxAdSpace;
import com.dorvero.ng.request.VmaxRequest;
import kotlin.jvm.internal.Intrinsics;


/**
 * Use to create vmaxRequest.
 * @see VmaxRequest
 * @see VmaxRequestBuilder
 */
public final class VmaxAdBreakRequestBuilder implements VmaxRequestBuilder {
  private VmaxRequest vmaxRequest = new VmaxRequest();

  public final VmaxRequestBuilder addAdSpace(VmaxAdSpace vmaxAdSpace) {
    Intrinsics.checkNotNullParameter(vmaxAdSpace, "vmaxAdSpace");
    VmaxRequest vmaxRequest = this.vmaxRequest;
    Intrinsics.checkNotNull(vmaxRequest);
    vmaxRequest.addAdSpace(vmaxAdSpace);
    return this;
  }

  @Override
  public VmaxRequest build() {
    return vmaxRequest;
  }
}
