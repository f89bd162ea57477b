/*
 * Builds a core-SDK error value: each constructor funnels into the two-argument one, which fixes
 * the title to "Vmax Core Error", stores the code and picks a description. A non-empty description
 * from the caller is kept as is. Otherwise the code is looked up in a switch over the
 * VmaxCoreErrorCode constants to get a built-in sentence, with "Unknown Error" for anything
 * unmatched. The result is read back through the getters inherited from VmaxError.
 */
package com.dorvero.ng.error;

public final class VmaxCoreError extends VmaxError {

  /** With the built-in description of the code (Kotlin callers omit the description). */
  public VmaxCoreError(int errorCode) {
    // Delegates with a null description, which sends the code through the built-in lookup below.
    this(errorCode, null);
  }

  /** Kotlin's default-argument constructor: bit 2 of the mask means the description was left out. */
  public VmaxCoreError(int errorCode, String errorDescription, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
    // Example: mask 2 discards the given text and yields the built-in one; mask 0 passes the given
    // text on.
    this(errorCode, (mask & 2) != 0 ? null : errorDescription);
  }

  @SuppressWarnings("unused")
  public VmaxCoreError(int errorCode, String errorDescription) {
    super();
    String desc;

    setErrorTitle("Vmax Core Error");
    setErrorCode(errorCode);
    // An empty string is handled like null, so a description of "" is never stored; the code's
    // built-in text replaces it.
    if (errorDescription == null || errorDescription.length() == 0) {
      // Worked case: code 1000 gives "No ad available"; code 99, the UNKNOWN_CORE_ERROR default,
      // has no case and lands on "Unknown Error", as would an undefined number such as 1022.
      switch (errorCode) {
        case VmaxCoreErrorCode.AD_ALREADY_CACHED:
          desc = "Ad is already cached";
          break;
        case VmaxCoreErrorCode.AD_MANAGER_INIT_FAILED:
          desc = "Ad Manager initialization failed";
          break;
        case VmaxCoreErrorCode.PREPARE_VMAX_AD_FAILED:
          desc = "Vmax Ad Preparation failed";
          break;
        case VmaxCoreErrorCode.AD_REQUEST_BLOCKED:
          desc = "Ad request is blocked by advisor";
          break;
        case VmaxCoreErrorCode.AD_REQUEST_DAMPENED:
          desc = "Ad request can't be processed due to multiple no fill";
          break;
        case VmaxCoreErrorCode.INVALID_ADSPACES:
          desc = "Invalid Ad Space";
          break;
        case VmaxCoreErrorCode.AD_SERVER_ERROR:
          desc = "Ad server error";
          break;
        case VmaxCoreErrorCode.NETWORK_ERROR:
          desc = "Network error";
          break;
        case VmaxCoreErrorCode.REQUEST_ATTRIBUTE_BUILDER_EMPTY:
          desc = "Request attribute builder is empty";
          break;
        case VmaxCoreErrorCode.ADSPACE_COUNT_ZERO:
          desc = "Ad not provided";
          break;
        case VmaxCoreErrorCode.AD_REQUET_BODY_FAILED:
          desc = "Ad request body failed";
          break;
        case VmaxCoreErrorCode.RENDITION_FAILED:
          desc = "Ad rendition failed";
          break;
        case VmaxCoreErrorCode.AD_RESPONSE_FAILED:
          desc = "Ad response failed";
          break;
        case VmaxCoreErrorCode.INVALID_USER_AGENT:
          desc = "Invalid user agent";
          break;
        case VmaxCoreErrorCode.REQUEST_ATTRIBUTE_VALUE_CASE_MISMATCH:
          desc = "Request attribute value case mismatch";
          break;
        case VmaxCoreErrorCode.REQUEST_ATTRIBUTE_KEY_NOT_FOUND:
          desc = "Request attribute key not found";
          break;
        case VmaxCoreErrorCode.REQUEST_ATTRIBUTE_VALUE_INVALID:
          desc = "Request attribute value is not valid";
          break;
        case VmaxCoreErrorCode.REQUEST_ATTRIBUTES_MISSING:
          desc = "Request attribute is missing";
          break;
        case VmaxCoreErrorCode.REQUEST_ATTRIBUTE_VALUE_NOT_SET:
          desc = "Mandatory parameter is not set";
          break;
        case VmaxCoreErrorCode.NO_FILL:
          desc = "No ad available";
          break;
        case VmaxCoreErrorCode.UNIVERSAL_LINK_FAILED:
          desc = "Universal link failed";
          break;
        case VmaxCoreErrorCode.AD_SPOT_INACTIVE:
          desc = "AdSpot is inactive";
          break;
        case VmaxCoreErrorCode.AD_SPOT_UNAVAILABLE:
          desc = "AdSpot is not available";
          break;
        case VmaxCoreErrorCode.REQUIRED_DEPENDENCY_NOT_FOUND:
          desc = "Required dependency not found";
          break;
        case VmaxCoreErrorCode.VMAXAD_NOT_REGISTERED:
          desc = "Vmax Ad Signatures not found";
          break;
        default:
          desc = "Unknown Error";
          break;
      }
      setErrorDescription(desc);
    } else {
      setErrorDescription(errorDescription);
    }
  }

  /**
   * Implements the abstract hook with an empty body, so calling it has no effect for core errors.
   */
  @Override public void logError() {
  }
}
