/*
 * Declares the session calls, each taking UTM parameters and a continuation and returning Object,
 * as Kotlin suspend functions appear from Java. It also gives access to storage.
 */
package o;

public interface SessionApi {

    Object checkSession(String utmParameters, kotlin.coroutines.Continuation<? super buildRectangles<? extends Object>> completion);

    Object markConsent(String utmParameters, boolean consentProvided, kotlin.coroutines.Continuation<? super buildRectangles<? extends Object>> completion);

    setBooleanValue getStorage();
}
