/*
 * Base value shared by the error types: a code defaulting to UNKNOWN_CORE_ERROR (99), an empty
 * title and a null description, which subclass constructors fill through the final setters;
 * subclasses supply logError.
 */
package com.dorvero.ng.error;

public abstract class VmaxError {

  private int errorCode = VmaxCoreErrorCode.UNKNOWN_CORE_ERROR;


  private String errorDescription;

  private String errorTitle = "";

  public final int getErrorCode() {
    return this.errorCode;
  }

  public final String getErrorDescription() {
    return this.errorDescription;
  }

  public final String getErrorTitle() {
    return this.errorTitle;
  }

  public final void setErrorCode(int errorCode) {
    this.errorCode = errorCode;
  }

  public final void setErrorDescription(String errorDescription) {
    this.errorDescription = errorDescription;
  }

  public final void setErrorTitle(String errorTitle) {
    this.errorTitle = errorTitle;
  }

  public abstract void logError();
}
