package o;

/** The app's API call as a deferred source: create starts a new request stream. */
public interface cleanup {
    getDigitStrings create() throws Exception;
}
