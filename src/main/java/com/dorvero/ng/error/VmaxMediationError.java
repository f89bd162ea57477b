/*
 * Builds a mediation error the same way as the core error. The title is fixed to "Vmax Mediation
 * Error" and the code is stored. A non-empty description from the caller is kept, while a null or
 * empty one falls back to built-in text chosen by a switch over the VmaxMediationErrorCode
 * constants.
 */
package com.dorvero.ng.error;

public final class VmaxMediationError extends VmaxError {
  public VmaxMediationError(int errorCode, String errorDescription) {
    super();
    String desc;

    this.setErrorTitle("Vmax Mediation Error");
    this.setErrorCode(errorCode);
    if (errorDescription == null || errorDescription.length() == 0) {
      // Example: 6000 gives "No fill from Mediation network"; a core code such as 1000 has no case
      // here and gets "Unknown Error".
      switch (errorCode) {
        case VmaxMediationErrorCode.NO_FILL:
          desc = "No fill from Mediation network";
          break;
        case VmaxMediationErrorCode.NETWORK_ERROR:
          desc = "Network Error";
          break;
        case VmaxMediationErrorCode.INVALID_ADREQUEST_ARGUMENT:
          desc = "Invalid ad request argument for mediation network";
          break;
        case VmaxMediationErrorCode.UNKNOWN_ERROR:
          desc = "Unknown error";
          break;
        case VmaxMediationErrorCode.INTERNAL_ERROR:
          desc = "Internal error";
          break;
        case VmaxMediationErrorCode.RENDITION_ERROR:
          desc = "Rendition error";
          break;
        default:
          desc = "Unknown Error";
          break;
      }

      this.setErrorDescription(desc);
    } else {
      this.setErrorDescription(errorDescription);
    }

  }

  @Override public void logError() {
  }
}
