/*
 * Holds an error message with its Conviva error severity, both set once by the constructor and
 * exposed only through getters; neither is checked for null.
 */
package app;

import com.conviva.api.ConvivaConstants;

public class ErrorDetails {

    private String message;
    private ConvivaConstants.ErrorSeverity severity;

    public ErrorDetails(String message, ConvivaConstants.ErrorSeverity severity) {
        this.message = message;
        this.severity = severity;
    }

    public String getMessage() {
        return this.message;
    }
    public ConvivaConstants.ErrorSeverity getSeverity() {
        return this.severity;
    }
}
