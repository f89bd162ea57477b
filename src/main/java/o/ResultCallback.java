package o;

import java.util.List;

/**
 * Has a single abstract method, so a lambda can implement it.
 */
public interface ResultCallback {

    void onResult(List<ResultEntry> entries);

    /** A sign-in's response, as o.AuthFutureListener hands it on; other callbacks ignore it. */
    default void onSuccess(android.os.Bundle bundle) {
    }

    /** A sign-in's error, as o.AuthFutureListener hands it on; other callbacks ignore it. */
    default void onError(com.amazon.identity.auth.device.AuthError error) {
    }

    /** The campaigns whose conditions passed and those that did not; callbacks that evaluate campaigns override it. */
    default void onResult(List<Campaign2> valid, List<Campaign2> invalid) {
    }
}
