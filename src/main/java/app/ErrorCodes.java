package app;

/** The SDK facade's error codes (AlraLinFacade.getErrorCodes); no caller names a member yet. */
public final class ErrorCodes {
    public final static ErrorCodes INSTANCE = new ErrorCodes();

    private ErrorCodes() {}
}
