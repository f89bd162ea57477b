/*
 * Copy of a throwable's class name, localized message and filtered stack trace, with the cause
 * chain copied recursively through the same filter.
 */
package o;

public class ThrowableInfo {
  public final String className;
  
  public final ThrowableInfo cause;
  
  public final String message;
  
  public final StackTraceElement[] stackTrace;
  
  public ThrowableInfo(Throwable throwable, StackTraceFilter trimmer) {
    this.message = throwable.getLocalizedMessage();
    this.className = throwable.getClass().getName();
    this.stackTrace = trimmer.filter(throwable.getStackTrace());
    Throwable innerCause = throwable.getCause();
    // The chain ends where getCause returns null, leaving cause null in the innermost copy.
    if (innerCause != null) {
      this.cause = new ThrowableInfo(innerCause, trimmer);
    } else {
      this.cause = null;
    } 
  }
}
