package app;

/** The SDK facade's response codes (AlraLinFacade.getResponseCodes); no caller names a member yet. */
public final class ResponseCodes {
    public final static ResponseCodes INSTANCE = new ResponseCodes();

    private ResponseCodes() {}
}
