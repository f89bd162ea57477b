/*
 * Integer codes 6000 to 6005 for mediation failures; VmaxMediationError switches on them to choose
 * default descriptions. The Companion holder has no members.
 */
package com.dorvero.ng.error;

@SuppressWarnings("unused")
public final class VmaxMediationErrorCode {
  public static final int NO_FILL = 6000;
  public static final int NETWORK_ERROR = 6001;
  public static final int INVALID_ADREQUEST_ARGUMENT = 6002;
  public static final int UNKNOWN_ERROR = 6003;
  public static final int INTERNAL_ERROR = 6004;
  public static final int RENDITION_ERROR = 6005;

  public static final Companion Companion = new Companion();

  public static final class Companion {
    private Companion() {
    }
  }
}
