/*
 * Returns the exception held by an Outcome, through its getException.
 */
package o;

public final class ResultExceptions {
    public static Throwable get(Outcome result) {
        return result.getException();
    }
}
