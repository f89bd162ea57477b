package in.dortarix.hypersdk.data;

/**
 * Stands in for the payment vendor SDK's response handler (the SDK is not served): the handle a
 * callback event comes with. The stand-in gives none (null).
 */
public interface DortarixResponseHandler {
}
