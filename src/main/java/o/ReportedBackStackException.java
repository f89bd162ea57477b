/*
 * A ReportedException built from a message alone, passing null as the superclass's second
 * argument.
 */
package o;

public class ReportedBackStackException extends ReportedException {
    public ReportedBackStackException(String message) {
        super(message, null);
    }
}
