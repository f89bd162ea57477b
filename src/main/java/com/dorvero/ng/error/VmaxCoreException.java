/*
 * Unchecked exception for core SDK failures, carrying an optional message.
 */
package com.dorvero.ng.error;

public final class VmaxCoreException extends RuntimeException {

  public VmaxCoreException() {
    super();
  }

  public VmaxCoreException(String message) {
    super(message);
  }
}
